/*
 * Stand-in for the Cytoscape 2 desktop (not its source): the host's static entry point. It keeps
 * the desktop, the current network and the views of the networks made with one.
 */
package cytoscape;

import cytoscape.data.CyAttributes;
import cytoscape.data.readers.GraphReader;
import cytoscape.view.CyNetworkView;
import cytoscape.view.CytoscapeDesktop;

import java.util.HashMap;
import java.util.Map;

public class Cytoscape {

    private static CytoscapeDesktop desktop;
    /** Before any network is made current, the host hands out an empty network. */
    private static CyNetwork currentNetwork = new CyNetwork("0", "(no network)");
    private static final Map<String, CyNetworkView> views = new HashMap<String, CyNetworkView>();
    private static final CyAttributes edgeAttributes = new CyAttributes();
    private static int lastIdentifier = 0;

    public static synchronized CytoscapeDesktop getDesktop() {
        if (desktop == null) {
            desktop = new CytoscapeDesktop();
        }
        return desktop;
    }

    public static CyNetwork getCurrentNetwork() {
        return currentNetwork;
    }

    /** Called by the desktop when a shown view is picked. */
    public static void setCurrentNetwork(String identifier) {
        currentNetwork = views.get(identifier).getNetwork();
    }

    public static CyAttributes getEdgeAttributes() {
        return edgeAttributes;
    }

    public static CyNetwork createNetwork(String title, boolean createView) {
        return add(new CyNetwork(String.valueOf(++lastIdentifier), title), createView);
    }

    public static CyNetwork createNetwork(GraphReader reader, boolean createView, CyNetwork parent) {
        return add(reader.read(String.valueOf(++lastIdentifier)), createView);
    }

    /** A network made with a view becomes current and is shown in the desktop. */
    private static CyNetwork add(CyNetwork network, boolean createView) {
        if (createView) {
            CyNetworkView view = new CyNetworkView(network);
            views.put(network.getIdentifier(), view);
            currentNetwork = network;
            getDesktop().showView(view);
        }
        return network;
    }

    /** Drops the network and its view from the host; the object keeps its nodes and edges. */
    public static void destroyNetwork(CyNetwork network) {
        CyNetworkView view = views.remove(network.getIdentifier());
        if (view != null) {
            getDesktop().removeView(view);
        }
    }

    public static CyNetworkView getNetworkView(String networkId) {
        return views.get(networkId);
    }
}
