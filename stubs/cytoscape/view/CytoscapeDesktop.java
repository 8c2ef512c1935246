/*
 * Stand-in for the Cytoscape 2 desktop (not its source): the main window, with the menu bar, the
 * shown network views as tabs in the middle and the east panel.
 */
package cytoscape.view;

import cytoscape.Cytoscape;
import cytoscape.view.cytopanels.CytoPanel;

import java.awt.BorderLayout;

import javax.swing.JFrame;
import javax.swing.JTabbedPane;
import javax.swing.SwingConstants;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class CytoscapeDesktop extends JFrame {

    private final CyMenus cyMenus = new CyMenus();
    private final JTabbedPane networkViews = new JTabbedPane();
    private final CytoPanel eastPanel = new CytoPanel();

    public CytoscapeDesktop() {
        super("Cytoscape 2 desktop (stand-in)");
        setDefaultCloseOperation(EXIT_ON_CLOSE);
        setJMenuBar(cyMenus.getMenuBar());
        add(networkViews, BorderLayout.CENTER);
        add(eastPanel, BorderLayout.EAST);
        // Picking a shown view makes its network current again.
        networkViews.addChangeListener(new ChangeListener() {

            public void stateChanged(ChangeEvent e) {
                CyNetworkView view = (CyNetworkView) networkViews.getSelectedComponent();
                if (view != null) {
                    Cytoscape.setCurrentNetwork(view.getNetwork().getIdentifier());
                }
            }
        });
        setSize(1000, 700);
    }

    public CyMenus getCyMenus() {
        return cyMenus;
    }

    /** Only the east panel is kept. */
    public CytoPanel getCytoPanel(int compassDirection) {
        return compassDirection == SwingConstants.EAST ? eastPanel : null;
    }

    public void showView(CyNetworkView view) {
        networkViews.addTab(view.getNetwork().getTitle(), view);
        networkViews.setSelectedComponent(view);
    }

    public void removeView(CyNetworkView view) {
        networkViews.remove(view);
    }
}
