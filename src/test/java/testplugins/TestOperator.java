/*
 * Operator type that appears in plugin_2's listing under the alias "TestAlias".
 */
package testplugins;

import org.esa.snap.core.gpf.OperatorSpi;

public class TestOperator extends OperatorSpi {
    @Override
    public String getOperatorAlias() {
        return "TestAlias";
    }
}
