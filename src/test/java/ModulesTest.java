/*
 * Imports classpath modules into a Jython interpreter, as a host program would, and checks the
 * values they bind and the started and stopped flags their Activator classes set. Python
 * statements go in through exec, and results come back through eval as strings; plugin_2's listing
 * is captured by redirecting the interpreter's output.
 */
import static org.junit.Assert.assertEquals;

import java.io.StringWriter;

import org.junit.Test;
import org.python.util.PythonInterpreter;

/**
 * Imports the compiled modules from the classpath through Jython, as a host program joins them.
 */
public class ModulesTest {
    private final PythonInterpreter interp = new PythonInterpreter();

    /**
     * Turns the Python result into its string form, so booleans read "True" and tuples read
     * "(False, False)".
     */
    private String eval(String expression) {
        return interp.eval(expression).toString();
    }

    @Test
    public void moduleXBindsVar() {
        interp.exec("import module_x");
        assertEquals("42", eval("module_x.var"));
    }

    @Test
    public void plugin1ActivatorSetsFlags() {
        interp.exec("import plugin_1");
        assertEquals("(False, False)", eval("(plugin_1.started, plugin_1.stopped)"));
        interp.exec("plugin_1.Activator().start()");
        assertEquals("(True, False)", eval("(plugin_1.started, plugin_1.stopped)"));
        // A new Activator works here because the flags live on the module, not on the instance.
        interp.exec("plugin_1.Activator().stop()");
        assertEquals("True", eval("plugin_1.stopped"));
    }

    @Test
    public void plugin2CopiesVarOfModuleX() {
        interp.exec("import plugin_2");
        assertEquals("42", eval("plugin_2.var"));
    }

    @Test
    public void plugin2StartListsRegisteredPlugIns() {
        StringWriter out = new StringWriter();
        // Set before exec, so whatever start prints goes into out.
        interp.setOut(out);
        interp.exec("import plugin_2\nplugin_2.Activator().start()");
        assertEquals("reader plugin: <type 'testplugins.TestReader'>\n"
                + "writer plugin: <type 'testplugins.TestWriter'>\n"
                + "operator: <type 'testplugins.TestOperator'> alias \"TestAlias\"\n", out.toString());
        assertEquals("True", eval("plugin_2.started"));
        interp.exec("plugin_2.Activator().stop()");
        assertEquals("True", eval("plugin_2.stopped"));
    }
}
