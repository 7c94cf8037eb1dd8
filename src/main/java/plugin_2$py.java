/*
 * Follows the same started/stopped flags and Activator pattern, but start also imports
 * org.esa.snap classes and prints one line for each registered reader plugin, writer plugin and
 * processing operator. The module body also imports module_x and copies its var into a
 * module-level var, so module_x must be importable whenever this module loads. The constructor
 * builds code objects 0 to 3, and calls are routed back through call_function. start$2 keeps its
 * working values in numbered local slots 1 to 6, whose names come from the array given to
 * startCode.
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
import org.python.core.PyString;
import org.python.core.ThreadState;
import org.python.core.imp;

@APIVersion(36)
@MTime(1461640731000L)
@Filename("/opt/TeamCity/buildAgent/work/41f0811392556746/snap-jython/target/test-classes/mod_parent_a/plugin_2.py")
public class plugin_2$py extends PyFunctionTable implements PyRunnable {
    static plugin_2$py self;
    static PyCode moduleCode;
    static PyCode activatorCode;
    static PyCode startCode;
    static PyCode stopCode;

    public PyObject f$0(PyFrame frame, ThreadState threadState) {
        // line 1
        frame.setline(1);
        frame.setlocal("started", frame.getname("False"));
        // line 2
        frame.setline(2);
        frame.setlocal("stopped", frame.getname("False"));
        // line 5
        frame.setline(5);
        frame.setlocal("Activator", Py.makeClass("Activator", Py.EmptyObjects, activatorCode));
        // line 37
        frame.setline(37);
        // Python import caching applies, so module_x's body runs only on its first import. Here it
        // leaves var at 42.
        frame.setlocal("module_x", imp.importOne("module_x", frame, -1));
        // line 39
        frame.setline(39);
        // If module_x has no attribute var, __getattr__ raises and loading this module fails.
        frame.setlocal("var", frame.getname("module_x").__getattr__("var"));

        frame.f_lasti = -1;
        return Py.None;
    }

    public PyObject Activator$1(PyFrame frame, ThreadState threadState) {
        // line 5
        frame.setlocal("__module__", frame.getname("__name__"));
        // line 6
        frame.setline(6);
        // The function is built over the module globals with no defaults, as in the other
        // Activator, so callers pass self.
        PyFunction start = new PyFunction(frame.f_globals, Py.EmptyObjects, startCode, (PyObject) null);
        frame.setlocal("start", start);
        // line 32
        frame.setline(32);
        PyFunction stop = new PyFunction(frame.f_globals, Py.EmptyObjects, stopCode, (PyObject) null);
        frame.setlocal("stop", stop);

        return frame.getf_locals();
    }

    public PyObject start$2(PyFrame frame, ThreadState threadState) {
        // line 8
        frame.setline(8);
        // The flag is set before any import or printing, so it stays True even if a later step in
        // start raises.
        frame.setglobal("started", frame.getglobal("True"));
        // line 9
        // Dumps out all reader and writer plugins at startup
        frame.setline(9);
        String[] temp0 = new String[1];
        temp0[0] = "ProductIOPlugInManager";
        // importFrom returns one object per requested name, in order. Slot 1 matches the name
        // array's entry ProductIOPlugInManager.
        PyObject[] fromN = imp.importFrom("org.esa.snap.core.dataio", temp0, frame, -1);
        frame.setlocal(1, fromN[0]);
        // line 10
        frame.setline(10);
        String[] temp1 = new String[1];
        temp1[0] = "GPF";
        PyObject[] fromN2 = imp.importFrom("org.esa.snap.core.gpf", temp1, frame, -1);
        frame.setlocal(2, fromN2[0]);
        // line 12
        frame.setline(12);
        // Slot 3 (it) holds the reader-plugin iterator obtained from the manager's getInstance.
        // The loop below walks it by calling hasNext before each next.
        frame.setlocal(3, frame.getlocal(1).__getattr__("getInstance").__call__(threadState).__getattr__("getAllReaderPlugIns").__call__(threadState));
        // line 13
        frame.setline(13);
        PyObject hasNext = frame.getlocal(3).__getattr__("hasNext").__call__(threadState);
        // __nonzero__ turns the returned value into a Java condition. With no readers registered,
        // the body never runs and nothing is printed.
        while (hasNext.__nonzero__()) {
            // line 14
            frame.setline(14);
            frame.setlocal(4, frame.getlocal(3).__getattr__("next").__call__(threadState));
            // line 15
            frame.setline(15);
            frame.setlocal(5, frame.getlocal(4).__getattr__("getClass").__call__(threadState));
            // line 16
            frame.setline(16);
            // Prints "reader plugin: " followed by str of the plugin's class. str is resolved as a
            // global, so it falls back to the builtin.
            Py.println(PyString.fromInterned("reader plugin: ")._add(frame.getglobal("str").__call__(threadState, frame.getlocal(5))));
            // line 13
            frame.setline(13);
            // hasNext is checked again at the end of each pass, so next is only called after
            // hasNext was true.
            hasNext = frame.getlocal(3).__getattr__("hasNext").__call__(threadState);
        }
        // line 18
        frame.setline(18);
        // Slot 3 is reused for the writer iterator, replacing the finished reader iterator. Slots
        // 4 and 5 are likewise overwritten by the next loop.
        frame.setlocal(3, frame.getlocal(1).__getattr__("getInstance").__call__(threadState).__getattr__("getAllWriterPlugIns").__call__(threadState));
        // line 19
        frame.setline(19);
        hasNext = frame.getlocal(3).__getattr__("hasNext").__call__(threadState);
        while (hasNext.__nonzero__()) {
            // line 20
            frame.setline(20);
            frame.setlocal(4, frame.getlocal(3).__getattr__("next").__call__(threadState));
            // line 21
            frame.setline(21);
            frame.setlocal(5, frame.getlocal(4).__getattr__("getClass").__call__(threadState));
            // line 22
            frame.setline(22);
            Py.println(PyString.fromInterned("writer plugin: ")._add(frame.getglobal("str").__call__(threadState, frame.getlocal(5))));
            // line 19
            frame.setline(19);
            hasNext = frame.getlocal(3).__getattr__("hasNext").__call__(threadState);
        }

        // line 24
        frame.setline(24);
        // loadOperatorSpis runs on the default instance's registry before the listing below reads
        // getOperatorSpis from it. Its return value is discarded.
        frame.getlocal(2).__getattr__("getDefaultInstance").__call__(threadState).__getattr__("getOperatorSpiRegistry").__call__(threadState).__getattr__("loadOperatorSpis").__call__(threadState);
        // line 25
        frame.setline(25);
        // Unlike the plugin calls above, the result of getOperatorSpis is not iterated directly;
        // iterator is called on it to get slot 3.
        frame.setlocal(3, frame.getlocal(2).__getattr__("getDefaultInstance").__call__(threadState).__getattr__("getOperatorSpiRegistry").__call__(threadState)
                .__getattr__("getOperatorSpis").__call__(threadState).__getattr__("iterator").__call__(threadState));
        // line 26
        frame.setline(26);
        hasNext = frame.getlocal(3).__getattr__("hasNext").__call__(threadState);
        while (hasNext.__nonzero__()) {
            // line 27
            frame.setline(27);
            frame.setlocal(4, frame.getlocal(3).__getattr__("next").__call__(threadState));
            // line 28
            frame.setline(28);
            frame.setlocal(5, frame.getlocal(4).__getattr__("getClass").__call__(threadState));
            // line 29
            frame.setline(29);
            // Slot 6 (a) holds the alias. Unlike the class, it is appended without str(), so for
            // alias Subset the printed line ends with alias "Subset" in quotes.
            frame.setlocal(6, frame.getlocal(4).__getattr__("getOperatorAlias").__call__(threadState));
            // line 30
            frame.setline(30);
            Py.println(PyString.fromInterned("operator: ")._add(frame.getglobal("str").__call__(threadState, frame.getlocal(5)))
                    ._add(PyString.fromInterned(" alias \""))._add(frame.getlocal(6))._add(PyString.fromInterned("\"")));
            // line 26
            frame.setline(26);
            hasNext = frame.getlocal(3).__getattr__("hasNext").__call__(threadState);
        }

        frame.f_lasti = -1;
        return Py.None;
    }

    public PyObject stop$3(PyFrame frame, ThreadState threadState) {
        // line 34
        frame.setline(34);
        // A global write, as in the other stop, so only the module flag changes.
        frame.setglobal("stopped", frame.getglobal("True"));

        frame.f_lasti = -1;
        return Py.None;

    }

    public plugin_2$py(String filename) {
        self = this;
        moduleCode = Py.newCode(0, new String[0], filename, "<module>", 0, false, false, self, 0, null, null, 0, 4096);
        activatorCode = Py.newCode(0, new String[0], filename, "Activator", 5, false, false, self, 1, null, null, 0, 4096);
        // There are seven names. Entry 0 is self, the only parameter (argument count 1), and
        // entries 1 to 6 name the local slots used by start$2. A new local needs both this array
        // and the setlocal indices extended together.
        String[] args = new String[7];
        args[0] = "self";
        args[1] = "ProductIOPlugInManager";
        args[2] = "GPF";
        args[3] = "it";
        args[4] = "plugin";
        args[5] = "c";
        args[6] = "a";
        startCode = Py.newCode(1, args, filename, "start", 6, false, false, self, 2, null, null, 0, 4097);
        String[] args2 = new String[1];
        args2[0] = "self";
        stopCode = Py.newCode(1, args2, filename, "stop", 32, false, false, self, 3, null, null, 0, 4097);
    }

    public PyCode getMain() {
        return moduleCode;
    }

    public static void main(String[] args) throws Exception {
        Py.runMain(CodeLoader.createSimpleBootstrap(new plugin_2$py("plugin_2$py").getMain()), args);
    }

    public static CodeBootstrap getCodeBootstrap() {
        return PyRunnableBootstrap.getFilenameConstructorReflectionBootstrap(plugin_2$py.class);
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
            // Only 0 to 3 are ever assigned to code objects here, so any other index returns null.
            default:
                return null;
        }
    }
}
