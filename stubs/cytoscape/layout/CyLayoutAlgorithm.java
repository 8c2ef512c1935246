/* Stand-in for the Cytoscape 2 desktop (not its source): a layout; the stand-in keeps no geometry. */
package cytoscape.layout;

public class CyLayoutAlgorithm {
}
