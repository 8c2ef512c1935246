/* Stand-in for the Cytoscape 2 desktop (not its source): the desktop's menu bar. */
package cytoscape.util;

import javax.swing.JMenu;
import javax.swing.JMenuBar;

public class CytoscapeMenuBar extends JMenuBar {

    public CytoscapeMenuBar() {
        for (String name : new String[] {"File", "Edit", "View", "Select", "Layout", "Plugins", "Help"}) {
            add(new JMenu(name));
        }
    }

    public JMenu getMenu(String name) {
        for (int i = 0; i < getMenuCount(); i++) {
            if (getMenu(i).getText().equals(name)) {
                return getMenu(i);
            }
        }
        return null;
    }
}
