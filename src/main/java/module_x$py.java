/*
 * Runs a one-statement Python module that binds the name var to the integer 42 in its namespace.
 * The constructor registers the module body as moduleCode with function index 0, tied to this
 * instance. When that code runs, execution comes back through call_function, which sends index 0
 * to f$0. The constructor must run before getMain or call_function is used, because both depend on
 * the static fields it sets.
 */
import org.python.compiler.APIVersion;
import org.python.compiler.Filename;
import org.python.compiler.MTime;
import org.python.core.CodeBootstrap;
import org.python.core.CodeLoader;
import org.python.core.Py;
import org.python.core.PyCode;
import org.python.core.PyFrame;
import org.python.core.PyFunctionTable;
import org.python.core.PyObject;
import org.python.core.PyRunnable;
import org.python.core.PyRunnableBootstrap;
import org.python.core.ThreadState;

@APIVersion(36)
@MTime(1461640731000L)
@Filename("/opt/TeamCity/buildAgent/work/41f0811392556746/snap-jython/target/test-classes/mod_parent_a/module_x/__init__.py")
public class module_x$py extends PyFunctionTable implements PyRunnable {
    /**
     * Static, so each new instance replaces the one that later calls reach through the code
     * objects.
     */
    static module_x$py self;
    static PyCode moduleCode;

    public PyObject f$0(PyFrame frame, ThreadState threadState) {
        // line 1
        frame.setline(1);
        frame.setlocal("var", Py.newInteger(42));

        frame.f_lasti = -1;
        return Py.None;
    }

    public module_x$py(String filename) {
        self = this;
        // Function index 0 here is the number call_function switches on to reach f$0.
        moduleCode = Py.newCode(0, new String[0], filename, "<module>", 0, false, false, self, 0, null, null, 0, 4096);
    }

    public PyCode getMain() {
        return moduleCode;
    }

    public static void main(String[] args) throws Exception {
        // Runs the module as a script named module_x$py and passes the command-line arguments on.
        Py.runMain(CodeLoader.createSimpleBootstrap(new module_x$py("module_x$py").getMain()), args);
    }

    public static CodeBootstrap getCodeBootstrap() {
        return PyRunnableBootstrap.getFilenameConstructorReflectionBootstrap(module_x$py.class);
    }

    // Dispatches on the function index given to Py.newCode
    public PyObject call_function(int index, PyFrame frame, ThreadState threadState) {
        switch (index) {
            case 0:
                return f$0(frame, threadState);
            default:
                return null;
        }
    }
}
