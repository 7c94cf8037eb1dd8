// Stand-in for the host program's registry of operators.
package org.esa.snap.core.gpf;

import java.util.LinkedHashSet;
import java.util.ServiceLoader;
import java.util.Set;

/**
 * Holds the operators that jars on the classpath register in META-INF/services under
 * OperatorSpi's name, once loadOperatorSpis has run.
 */
public class OperatorSpiRegistry {
    private final Set<OperatorSpi> operatorSpis = new LinkedHashSet<>();

    public void loadOperatorSpis() {
        if (operatorSpis.isEmpty()) {
            ServiceLoader.load(OperatorSpi.class).forEach(operatorSpis::add);
        }
    }

    public Set<OperatorSpi> getOperatorSpis() {
        return operatorSpis;
    }
}
