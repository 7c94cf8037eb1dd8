// Stand-in for the host program's type: an operator, registered in META-INF/services.
package org.esa.snap.core.gpf;

public abstract class OperatorSpi {
    public abstract String getOperatorAlias();
}
