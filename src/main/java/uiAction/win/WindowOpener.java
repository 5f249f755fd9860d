package uiAction.win;

import java.awt.Component;
import java.beans.PropertyVetoException;

import javax.swing.JDesktopPane;
import javax.swing.JInternalFrame;
import javax.swing.SwingUtilities;

/**
 * Opens a window in the desktop that holds a component, or in the component when it is the
 * desktop.
 */
public class WindowOpener {

	final Component component;

	public WindowOpener(Component component) {
		this.component = component;
	}

	/**
	 * Adds the window to the desktop and brings it to the front.
	 */
	public void Open(JInternalFrame window) {
		JDesktopPane desktop = component instanceof JDesktopPane pane ? pane
				: (JDesktopPane) SwingUtilities.getAncestorOfClass(JDesktopPane.class, component);
		desktop.add(window);
		window.setVisible(true);
		window.toFront();
		try {
			window.setSelected(true);
		} catch (PropertyVetoException e) {
			// the window stays open, unselected
		}
	}

	/**
	 * Opens the window just below the top edge of the component.
	 */
	public void OpenDown(JInternalFrame window) {
		Open(window);
		window.setLocation(component.getX(), component.getY() + 30);
	}

}
