/*
 * Stand-in for the Cytoscape 2 desktop (not its source): the host's renderer is not rebuilt, so a
 * view shows its network as plain text: the title, the nodes with the selected ones marked, and
 * the edges.
 */
package cytoscape.view;

import cytoscape.CyEdge;
import cytoscape.CyNetwork;
import cytoscape.CyNode;
import cytoscape.layout.CyLayoutAlgorithm;

import javax.swing.JScrollPane;
import javax.swing.JTextArea;

public class CyNetworkView extends JScrollPane {

    private final CyNetwork network;
    private final JTextArea text = new JTextArea();

    public CyNetworkView(CyNetwork network) {
        this.network = network;
        text.setEditable(false);
        setViewportView(text);
        updateView();
    }

    public CyNetwork getNetwork() {
        return network;
    }

    /** No geometry is kept, so there is nothing to lay out. */
    public void applyLayout(CyLayoutAlgorithm layout) {
    }

    public void updateView() {
        StringBuilder s = new StringBuilder(network.getTitle() + "\n\nNodes (* = selected):\n");
        for (CyNode n : network.nodesList()) {
            s.append(network.isSelected(n) ? " * " : "   ").append(n.getIdentifier()).append('\n');
        }
        s.append("\nEdges:\n");
        for (CyEdge e : network.edgesList()) {
            s.append("   ").append(e.getSource().getIdentifier()).append(" - ").append(e.getTarget().getIdentifier()).append('\n');
        }
        text.setText(s.toString());
        text.setCaretPosition(0);
    }
}
