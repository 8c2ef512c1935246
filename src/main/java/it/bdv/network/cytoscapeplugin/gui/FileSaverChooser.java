package it.bdv.network.cytoscapeplugin.gui;

import cytoscape.Cytoscape;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintStream;

import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.filechooser.FileNameExtensionFilter;

/**
 * Implementare la possibilita di salvare un file txt
 *
 */
public class FileSaverChooser {

    /**
     * Absolute path picked in the save dialog. It stays null when the dialog is cancelled.
     */
    public String fileOnHd;

    /**
     * Costruttore di FileSaverChooser
     */
    public FileSaverChooser() {
        //crea un Frame Java
        JFrame frame = new JFrame();
        /**
         * Crea un esemplare di JFileChooser
         */
        JFileChooser c = new JFileChooser();
        //Filtri di selezione del file come JFileChooser
        c.addChoosableFileFilter(new FileNameExtensionFilter("File txt", "txt"));
        int rVal = c.showSaveDialog(frame); //Questa operazione apre la finestra
        if (rVal == JFileChooser.APPROVE_OPTION) { //l'opzione viene scelta?
            //Aggiornamento del valore dell' attributo file successivo all'invio della finestra
            fileOnHd = c.getSelectedFile().getAbsolutePath();
        }
    }

    /**
     * Metodo di salvataggio nel file
     *
     * @param result
     */
    public void saveIntoFileSystem(String result) {
        //Nessun file scelto (finestra annullata)
        if (fileOnHd == null) {
            // A cancelled dialog writes nothing and shows no message.
            return;
        }
        //Aggiunge l'estensione e permette la lettura del file salvato come testo
        if (!(fileOnHd.endsWith(".txt"))) {
            // The check is case-sensitive: "report" becomes "report.txt", and "report.TXT" becomes
            // "report.TXT.txt".
            fileOnHd = fileOnHd.concat(".txt");
        }
        // Any IOException here, from creating or writing the file, is shown to the user.
        try {
            // crea un gestore di file per il file di output
            File file = new File(fileOnHd);
            // The message only reports what will happen. An existing file is truncated and
            // overwritten by the stream below.
            if (file.exists()) {
                JOptionPane.showMessageDialog(Cytoscape.getDesktop(), "Il file " + fileOnHd + " e' stato sotituito");
            }
            else if (file.createNewFile()) {
                JOptionPane.showMessageDialog(Cytoscape.getDesktop(), "Il file " + fileOnHd + " e' stato creato");
            }
            else {
                JOptionPane.showMessageDialog(Cytoscape.getDesktop(), "Il file " + fileOnHd + " non puo' essere creato");
            }

            // prepara la scrittura nel file scelto
            FileOutputStream outputStream = new FileOutputStream(fileOnHd);
            // println adds a line separator after the result text.
            PrintStream printStream = new PrintStream(outputStream);
            // scrive i risultati nel file
            printStream.println(result);
            // chiude il file
            printStream.close();
        }
        catch (IOException e) {
            // in caso di errore di scrittura lo stampa
            System.out.println("Error: " + e);
            JOptionPane.showMessageDialog(Cytoscape.getDesktop(), "Error: " + e);
        }

    }
}
