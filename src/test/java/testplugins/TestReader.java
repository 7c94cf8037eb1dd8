/*
 * Empty reader plug-in type whose name appears in plugin_2's startup listing.
 */
package testplugins;

import org.esa.snap.core.dataio.ProductReaderPlugIn;

public class TestReader implements ProductReaderPlugIn {
}
