/* Stand-in for the Cytoscape 2 desktop (not its source): picks the reader for a network file. */
package cytoscape.data;

import cytoscape.data.readers.GraphReader;

public class ImportHandler {

    /** The stand-in reads XGMML alone. */
    public GraphReader getReader(String path) {
        return new GraphReader(path);
    }
}
