// Stand-in for the host program's registry of reader and writer plug-ins.
package org.esa.snap.core.dataio;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ServiceLoader;

/**
 * Holds the reader and writer plug-ins that jars on the classpath register in
 * META-INF/services under the interface's name.
 */
public class ProductIOPlugInManager {
    private static final ProductIOPlugInManager instance = new ProductIOPlugInManager();
    private final List<ProductReaderPlugIn> readers = new ArrayList<>();
    private final List<ProductWriterPlugIn> writers = new ArrayList<>();

    private ProductIOPlugInManager() {
        ServiceLoader.load(ProductReaderPlugIn.class).forEach(readers::add);
        ServiceLoader.load(ProductWriterPlugIn.class).forEach(writers::add);
    }

    public static ProductIOPlugInManager getInstance() {
        return instance;
    }

    public Iterator<ProductReaderPlugIn> getAllReaderPlugIns() {
        return readers.iterator();
    }

    public Iterator<ProductWriterPlugIn> getAllWriterPlugIns() {
        return writers.iterator();
    }
}
