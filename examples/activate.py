# Does the host's part: imports each plug-in module named on the command line,
# starts and stops its Activator, and prints the module's flags.
import sys

for name in sys.argv[1:]:
    module = __import__(name)
    activator = module.Activator()
    activator.start()
    activator.stop()
    print name, "started:", module.started, "stopped:", module.stopped
