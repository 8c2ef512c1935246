package it.bdv.network.cytoscapeplugin.gui;

import cytoscape.Cytoscape;

import java.awt.Desktop;
import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;

import javax.swing.JOptionPane;

/**
 * Opens the plugin web page in the system browser, and shows a dialog instead of throwing when
 * that is not possible.
 */
public class AboutProteinQuest {

    public static void openWebSite() {
        URI uri;
        try {
            uri = new URI("https://plugin-site.example/");
            // Without desktop support, or without its browse action, there is no browser to hand
            // the link to, so the user only gets a message.
            if (Desktop.isDesktopSupported() && Desktop.getDesktop().isSupported(Desktop.Action.BROWSE)) {
                Desktop desktop = Desktop.getDesktop();
                desktop.browse(uri);
            }
            else {
                JOptionPane.showMessageDialog(Cytoscape.getDesktop(), "server error!!");
            }

        }
        catch (IOException ex) {
            JOptionPane.showMessageDialog(Cytoscape.getDesktop(), "link IOException");
        }
        catch (URISyntaxException ex) {
            JOptionPane.showMessageDialog(Cytoscape.getDesktop(), "link URISyntaxException");
        }

    }
}
