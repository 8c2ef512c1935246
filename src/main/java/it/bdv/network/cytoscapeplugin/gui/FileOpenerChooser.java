package it.bdv.network.cytoscapeplugin.gui;

import cytoscape.Cytoscape;
import cytoscape.data.ImportHandler;
import cytoscape.data.readers.GraphReader;

import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.filechooser.FileNameExtensionFilter;

/**
 * Constructing this class shows a modal open dialog right away. The chosen path is set only when
 * the user confirms.
 */
public class FileOpenerChooser {

    //Dichiariamo un attributo per memorizzare il percorso del file dell'HD
    public String fileOnHd;

    /**
     * Mostra la finestra per la selezione del file Xgmml
     */
    public FileOpenerChooser() {
        //Dichiarazione del frame in cui la finestra FileChooser si aprirà
        JFrame frame = new JFrame();
        //Creiamo l'oggetto JFileChooser
        JFileChooser c = new JFileChooser();
        //Filtri di selezione del file
        c.addChoosableFileFilter(new FileNameExtensionFilter("File Xgmml", "xgmml"));
        // The "xgmml" filter is added next to the default accept-all filter, so other files can
        // still be picked.
        int rVal = c.showOpenDialog(frame); //Questa operazione apre la finestra
        frame.dispose();
        if (rVal == JFileChooser.APPROVE_OPTION) { //l'opzione viene scelta?
            //aggiornamento del valore dell'attributo file successivo all'invio della finestra
            this.fileOnHd = c.getSelectedFile().getAbsolutePath();
        }
    }
    /**
     * Metodo di apertura della rete
     */
    public void openFromFileSystem() {
        //Nessun file scelto (finestra annullata)
        if (fileOnHd == null) {
            return;
        }
        //Genera un lettore per il file Xgmml
        GraphReader reader = new ImportHandler().getReader(fileOnHd);
        //Crea una vista e la mostra con il file Xgmml
        Cytoscape.createNetwork(reader, true, null);
    }
}
