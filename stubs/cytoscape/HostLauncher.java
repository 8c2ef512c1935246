/*
 * Stand-in for the Cytoscape 2 desktop (not its source): does the host's part at start-up. It
 * makes the desktop, constructs each plug-in class named on the command line, as the host does
 * for a plug-in jar, and shows the window.
 */
package cytoscape;

import java.awt.EventQueue;

public class HostLauncher {

    public static void main(final String[] args) {
        EventQueue.invokeLater(new Runnable() {

            public void run() {
                Cytoscape.getDesktop();
                for (String pluginClass : args) {
                    try {
                        Class.forName(pluginClass).getDeclaredConstructor().newInstance();
                    }
                    catch (ReflectiveOperationException ex) {
                        throw new IllegalStateException("cannot load plug-in " + pluginClass, ex);
                    }
                }
                Cytoscape.getDesktop().setVisible(true);
            }
        });
    }
}
