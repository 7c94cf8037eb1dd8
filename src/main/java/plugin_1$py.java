/*
 * Defines a Python module with two flags, started and stopped, both first set to False, and a
 * class Activator whose start and stop methods set the matching flag to True. The constructor
 * builds four code objects, numbered 0 to 3 and tied to this instance. Calling any of them comes
 * back through call_function, which picks the Java method for that number. f$0 runs the module
 * body, and building Activator runs Activator$1, whose namespace becomes the class dictionary.
 * start and stop write with setglobal, so the flags change in the module namespace, not in the
 * method's own locals.
 */
import org.python.compiler.APIVersion;
import org.python.compiler.Filename;
import org.python.compiler.MTime;
import org.python.core.CodeBootstrap;
import org.python.core.CodeLoader;
import org.python.core.Py;
import org.python.core.PyCode;
import org.python.core.PyFrame;
import org.python.core.PyFunction;
import org.python.core.PyFunctionTable;
import org.python.core.PyObject;
import org.python.core.PyRunnable;
import org.python.core.PyRunnableBootstrap;
import org.python.core.ThreadState;

@APIVersion(36)
@MTime(1461640731000L)
@Filename("/opt/TeamCity/buildAgent/work/41f0811392556746/snap-jython/target/test-classes/mod_parent_a/plugin_1.py")
public class plugin_1$py extends PyFunctionTable implements PyRunnable {
    static plugin_1$py self;
    static PyCode moduleCode;
    static PyCode activatorCode;
    static PyCode startCode;
    static PyCode stopCode;

    public PyObject f$0(PyFrame frame, ThreadState threadState) {
        // line 1
        frame.setline(1);
        // False is looked up by name when the body runs, not used as a constant.
        frame.setlocal("started", frame.getname("False"));
        // line 2
        frame.setline(2);
        frame.setlocal("stopped", frame.getname("False"));
        // line 5
        frame.setline(5);
        // With no bases, makeClass runs activatorCode (index 1, Activator$1) to fill the class
        // dictionary, so the constructor must have set activatorCode before this body runs.
        frame.setlocal("Activator", Py.makeClass("Activator", Py.EmptyObjects, activatorCode));

        frame.f_lasti = -1;
        return Py.None;
    }

    public PyObject Activator$1(PyFrame frame, ThreadState threadState) {
        // line 5
        frame.setlocal("__module__", frame.getname("__name__"));
        // line 6
        frame.setline(6);
        // The function gets the module globals, so its global writes reach the module's flags. The
        // empty defaults array means every call must supply self.
        PyFunction start = new PyFunction(frame.f_globals, Py.EmptyObjects, startCode, (PyObject) null);
        frame.setlocal("start", start);
        // line 10
        frame.setline(10);
        PyFunction stop = new PyFunction(frame.f_globals, Py.EmptyObjects, stopCode, (PyObject) null);
        frame.setlocal("stop", stop);

        // The frame locals (__module__, start, stop) are handed back to makeClass as the class
        // dictionary.
        return frame.getf_locals();
    }

    public PyObject start$2(PyFrame frame, ThreadState threadState) {
        // line 8
        frame.setline(8);
        // This is a global write, so repeated calls to start just store True again.
        frame.setglobal("started", frame.getglobal("True"));

        frame.f_lasti = -1;
        return Py.None;

    }

    public PyObject stop$3(PyFrame frame, ThreadState threadState) {
        // line 12
        frame.setline(12);
        frame.setglobal("stopped", frame.getglobal("True"));

        frame.f_lasti = -1;
        return Py.None;

    }

    public plugin_1$py(String filename) {
        self = this;
        moduleCode = Py.newCode(0, new String[0], filename, "<module>", 0, false, false, self, 0, null, null, 0, 4096);
        activatorCode = Py.newCode(0, new String[0], filename, "Activator", 5, false, false, self, 1, null, null, 0, 4096);
        // start and stop each take exactly one parameter, self, which is why the argument count is
        // 1 and the name array has one entry.
        String[] args = new String[1];
        args[0] = "self";
        startCode = Py.newCode(1, args, filename, "start", 6, false, false, self, 2, null, null, 0, 4097);
        String[] args2 = new String[1];
        args2[0] = "self";
        stopCode = Py.newCode(1, args2, filename, "stop", 10, false, false, self, 3, null, null, 0, 4097);
    }

    public PyCode getMain() {
        return moduleCode;
    }

    public static void main(String[] args) throws Exception {
        Py.runMain(CodeLoader.createSimpleBootstrap(new plugin_1$py("plugin_1$py").getMain()), args);
    }

    public static CodeBootstrap getCodeBootstrap() {
        return PyRunnableBootstrap.getFilenameConstructorReflectionBootstrap(plugin_1$py.class);
    }

    // Dispatches on the function index given to Py.newCode
    public PyObject call_function(int index, PyFrame frame, ThreadState threadState) {
        switch (index) {
            case 0:
                return f$0(frame, threadState);
            case 1:
                return Activator$1(frame, threadState);
            case 2:
                return start$2(frame, threadState);
            case 3:
                return stop$3(frame, threadState);
            // Any number outside 0 to 3 yields null, because no code object here is built with
            // such a number.
            default:
                return null;
        }
    }
}
