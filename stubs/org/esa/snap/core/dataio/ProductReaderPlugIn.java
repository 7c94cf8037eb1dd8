// Stand-in for the host program's type: a reader plug-in, registered in META-INF/services.
package org.esa.snap.core.dataio;

public interface ProductReaderPlugIn {
}
