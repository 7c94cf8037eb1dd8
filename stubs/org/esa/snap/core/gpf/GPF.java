// Stand-in for the host program's entry point to its operator registry.
package org.esa.snap.core.gpf;

public class GPF {
    private static final GPF defaultInstance = new GPF();
    private final OperatorSpiRegistry operatorSpiRegistry = new OperatorSpiRegistry();

    public static GPF getDefaultInstance() {
        return defaultInstance;
    }

    public OperatorSpiRegistry getOperatorSpiRegistry() {
        return operatorSpiRegistry;
    }
}
