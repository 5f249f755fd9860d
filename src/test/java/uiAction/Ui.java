package uiAction;

import java.awt.Component;
import java.awt.Container;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Supplier;
import java.util.stream.IntStream;

import javax.swing.AbstractButton;
import javax.swing.JTable;

/**
 * Finds the parts of a window, as a user sees them, for the tests.
 */
public class Ui {

	/**
	 * The components of a type inside a container, in the order they were added.
	 */
	public static <T> List<T> all(Container container, Class<T> type) {
		List<T> found = new ArrayList<>();
		for (Component component : container.getComponents()) {
			if (type.isInstance(component)) {
				found.add(type.cast(component));
			}
			if (component instanceof Container inner) {
				found.addAll(all(inner, type));
			}
		}
		return found;
	}

	/**
	 * The button, check box included, that shows the text.
	 */
	public static AbstractButton button(Container container, String text) {
		return all(container, AbstractButton.class).stream().filter(b -> b.getText().equals(text)).findFirst().orElseThrow();
	}

	public static void click(Container container, String text) {
		button(container, text).doClick();
	}

	/**
	 * Waits up to five seconds for a window's loads.
	 */
	public static void await(BooleanSupplier done) {
		for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
			try {
				Thread.sleep(50);
			} catch (InterruptedException e) {
				return;
			}
		}
	}

	/**
	 * The items that the window's table shows, once they are the expected ones or five seconds
	 * have passed.
	 */
	public static List<Object> items(Container window, List<?> expected) {
		JTable table = all(window, JTable.class).get(0);
		int column = table.getColumnModel().getColumnIndex("Item");
		Supplier<List<Object>> shown = () -> IntStream.range(0, table.getRowCount()).mapToObj(r -> table.getValueAt(r, column)).toList();
		await(() -> expected.equals(shown.get()));
		return shown.get();
	}

}
