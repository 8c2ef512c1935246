/*
 * Shows pathway analysis results in a docked side panel and lets the user act on them. The results
 * come in once and are kept. From them, one checkbox per pathway name and one summary label per
 * result are built in the same order and stacked in pairs. Ticking a box selects that pathway's
 * nodes in the current network and remembers its name. View Subnet then copies into a new network,
 * titled with that name, every edge whose two ends are selected. Export writes the text from
 * CPDBWriteResults to a file the user picks.
 */
package it.bdv.network.cytoscapeplugin.gui;

import cytoscape.CyEdge;
import cytoscape.CyNetwork;
import cytoscape.CyNode;
import cytoscape.Cytoscape;
import cytoscape.layout.CyLayoutAlgorithm;
import cytoscape.layout.CyLayouts;
import cytoscape.view.CyNetworkView;
import cytoscape.view.CytoscapeDesktop;
import cytoscape.view.cytopanels.CytoPanel;
import cytoscape.view.cytopanels.CytoPanelState;

import it.bdv.network.cytoscapeplugin.core.CPDBResult;
import it.bdv.network.cytoscapeplugin.core.CPDBWriteResults;

import java.awt.event.ActionEvent;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingConstants;

import org.jdesktop.layout.GroupLayout;
import org.jdesktop.layout.LayoutStyle;

/**
 * Costruisce il pannello GUI con i risultati dell'analisi dei pathway
 */
public class WriteResultsClickable {

    /**
     * Read by the label and checkbox builders, by the checkbox handler to find a pathway's nodes,
     * and by the export button.
     */
    private final List<CPDBResult> results;
    /**
     * Title for the next subnetwork: the name of the last box ticked, or empty before any tick and
     * after any box is cleared.
     */
    private String subnetTitle = "";

    /**
     * Initializza i risultati
     *
     * @param results
     */
    public WriteResultsClickable(List<CPDBResult> results) {
        // The panel is built, added and docked during construction, so creating an instance is
        // what puts the results on screen, named after the network current at this moment.
        this.results = results;
        CytoscapeDesktop desktop = Cytoscape.getDesktop();
        String title = Cytoscape.getCurrentNetwork().getTitle();
        CytoPanel cytoPanel = desktop.getCytoPanel(SwingConstants.EAST);
        cytoPanel.add(initComponents(title));
        cytoPanel.setState(CytoPanelState.DOCK);
    }

    /**
     * Questo metodo inizializza tutti i bottoni della GUI
     *
     * @param title
     * @return
     */
    private JPanel initComponents(String title) {

        JPanel sfondojPanel = new JPanel();
        JButton exportjButton = new JButton();
        JButton viewSubnetjButton = new JButton();
        JLabel resultsjLabel = new JLabel();
        JScrollPane resultsScrollPane = new JScrollPane();
        JPanel resultsjPanel = new JPanel();


        sfondojPanel.setName(title); // NOI18N

        // Adding the buttons
        exportjButton.setText("Export data");
        exportjButton.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(java.awt.event.ActionEvent evt) {
                exportjButtonActionPerformed(evt);
            }
        });

        viewSubnetjButton.setText("View Subnet");
        viewSubnetjButton.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(java.awt.event.ActionEvent evt) {
                viewSubnetjButtonActionPerformed(evt);
            }
        });
        resultsjLabel.setText("Results:");

        // Create results BoxLayout panel and add the check boxes and JLabels
        resultsjPanel.setLayout(new javax.swing.BoxLayout(resultsjPanel, javax.swing.BoxLayout.PAGE_AXIS));
        // Both lists come from results in the same order, so index i in each describes
        // results.get(i); the loop relies on that pairing and on equal lengths.
        List<JLabel> resultJlabel = compileJLabel();
        List<JCheckBox> resultCheckBox = compileJCheckBox();
        for (int i = 0; i < resultCheckBox.size(); i++) {
            resultsjPanel.add(resultCheckBox.get(i));
            // Every box shares one handler, which tells boxes apart by their text, not by their
            // index.
            resultCheckBox.get(i).addActionListener(new java.awt.event.ActionListener() {

                public void actionPerformed(java.awt.event.ActionEvent evt) {
                    checkjBoxActionPerformed(evt);
                }
            });
            resultsjPanel.add(resultJlabel.get(i));
        }
        resultsScrollPane.setViewportView(resultsjPanel);
        GroupLayout sfondojPanelLayout = new GroupLayout(sfondojPanel);
        sfondojPanel.setLayout(sfondojPanelLayout);
        sfondojPanelLayout.setHorizontalGroup(sfondojPanelLayout.createParallelGroup(GroupLayout.LEADING).add(
                sfondojPanelLayout.createSequentialGroup().addContainerGap().add(sfondojPanelLayout.createParallelGroup(
                GroupLayout.LEADING).add(resultsScrollPane).add(sfondojPanelLayout.createSequentialGroup().add(resultsjLabel).addPreferredGap(
                LayoutStyle.RELATED, 96, Short.MAX_VALUE).add(viewSubnetjButton).addPreferredGap(LayoutStyle.RELATED).add(exportjButton))).addContainerGap()));
        sfondojPanelLayout.setVerticalGroup(sfondojPanelLayout.createParallelGroup(GroupLayout.LEADING).add(
                sfondojPanelLayout.createSequentialGroup().addContainerGap().add(sfondojPanelLayout.createParallelGroup(GroupLayout.BASELINE).add(exportjButton).add(resultsjLabel).add(viewSubnetjButton)).addPreferredGap(LayoutStyle.RELATED).add(resultsScrollPane, GroupLayout.DEFAULT_SIZE, 253, Short.MAX_VALUE).addContainerGap()));

        return sfondojPanel;
    }

    /**
     * Gestore per il bottone di exportazione
     *
     * @param evt
     */
    private void exportjButtonActionPerformed(ActionEvent evt) {
        // The save dialog opens in this constructor, before the text is computed; if it is
        // cancelled, calculateResults still runs below but saveIntoFileSystem writes nothing.
        FileSaverChooser saverChooser = new FileSaverChooser();
        CPDBWriteResults writeResults = new CPDBWriteResults(this.results);
        saverChooser.saveIntoFileSystem(writeResults.calculateResults());
    }

    /**
     * Gestore per il bottone di visualizzare sottorete
     *
     * @param evt
     */
    private void viewSubnetjButtonActionPerformed(ActionEvent evt) {
        //get the current network and create a sub network
        CyNetwork net = Cytoscape.getCurrentNetwork();
        // Created with a view, which the layout step below fetches by the subnetwork's identifier;
        // with no box ticked the title is empty.
        CyNetwork subnet = Cytoscape.createNetwork(subnetTitle, true);
        //Getting all the edges
        List<CyEdge> edges = net.edgesList();
        // Edges are chosen by the selection in the source network, which includes nodes selected
        // by hand as well as by the checkboxes. For edges A-B and B-C with only A and B selected,
        // A-B is copied and B-C is not.
        for (CyEdge e : edges) {
            if (net.isSelected(e.getSource()) && net.isSelected(e.getTarget())) {
                subnet.addEdge(e);
            }
        }
        // Apply a layout to the subnetwork only
        CyLayoutAlgorithm cla = CyLayouts.getDefaultLayout();
        // The default layout is applied to the new view only; the source network's view is not
        // touched here.
        CyNetworkView view = Cytoscape.getNetworkView(subnet.getIdentifier());
        view.applyLayout(cla);
        view.updateView();
    }

    /**
     * Gestore per il check di visualizzazione
     *
     * @param evt
     */
    private void checkjBoxActionPerformed(ActionEvent evt) {
        //Recupero della checkbox e del network corrente
        JCheckBox box = (JCheckBox) evt.getSource();
        CyNetwork net = Cytoscape.getCurrentNetwork();
        // The box's text is the pathway name, so every result with that name is matched, not only
        // the one the box was built from.
        if (box.isSelected()) {
            for (CPDBResult r : this.results) {
                if (box.getText().equals(r.getPathway().pathway)) {
                    List<CyNode> ns = r.getNetwork().nodesList();
                    //selezione del network
                    net.setSelectedNodeState(ns, true);
                    //Ridisegna il view del network
                    CyNetworkView view = Cytoscape.getNetworkView(net.getIdentifier());
                    view.updateView();
                    //Salva l'attributo della sottorete (si dovrebbe controllare che non si cerca di disegnare 2 sottoreti)
                    this.subnetTitle = box.getText();
                }
            }
        }
        else {
            // Clearing a box deselects all of that pathway's nodes, including nodes another still
            // ticked pathway shares, and empties the title even when other boxes stay ticked. Tick
            // A then B and the title is B; clear A and it becomes empty while B's nodes stay
            // selected.
            for (CPDBResult r : this.results) {
                if (box.getText().equals(r.getPathway().pathway)) {
                    List<CyNode> ns = r.getNetwork().nodesList();
                    net.setSelectedNodeState(ns, false);
                    //Ridisegna il view del network
                    CyNetworkView view = Cytoscape.getNetworkView(net.getIdentifier());
                    view.updateView();
                    this.subnetTitle = "";
                }
            }
        }

    }

    // Questo metodo ritorna una lista di JLabel con i risultati
    private List<JLabel> compileJLabel() {
        // One line per result. For a p-value of 0.000123456, a result network of 3 nodes over a
        // pathway of 10 proteins, and coefficients 0.5, 1 and 0.25, the text is p-value: 1.235E-4
        // ; pp: 3/10 ; cc: .5 ; sc: 1 ; pc: .25.
        List<JLabel> resultJ = new ArrayList<JLabel>();
        for (CPDBResult r : this.results) {
            JLabel jlabel = new JLabel();
            String res = "p-value: ";
            DecimalFormat decimalFormat = new DecimalFormat("0.###E0");
            res = res.concat(decimalFormat.format(r.getPvalue()) + " ; pp: ");
            // pp sets the result network's node count against the number of proteins the pathway
            // lists.
            res = res.concat(r.getNetwork().getNodeCount() + "/" + r.getPathway().getProteins().length + " ; cc: ");
            // This pattern drops a leading zero and trailing zeros and keeps at most four
            // decimals, so 0.5 shows as .5 and 1.0 as 1.
            decimalFormat = new DecimalFormat("#.####");
            res = res.concat(decimalFormat.format(r.getCliqueCoefficient()) + " ; sc: ");
            res = res.concat(decimalFormat.format(r.getStarCoefficient()) + " ; pc: ");
            res = res.concat(decimalFormat.format(r.getPathCoefficient()));
            jlabel.setText(res);
            resultJ.add(jlabel);
        }
        return resultJ;
    }

    // Questo metodo ritorna una lista di JCheckBox con i nomi dei pathway
    private List<JCheckBox> compileJCheckBox() {
        List<JCheckBox> resultJ = new ArrayList<JCheckBox>();
        for (CPDBResult r : this.results) {
            // The pathway name is used both as the shown text and as the key that
            // checkjBoxActionPerformed matches on.
            JCheckBox jcheckBox = new JCheckBox();
            jcheckBox.setText(r.getPathway().pathway);
            resultJ.add(jcheckBox);
        }
        return resultJ;
    }
}
