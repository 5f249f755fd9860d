/*
 * Drives the item entry windows the way a user would: select an item in a flag list, click a
 * button, fill the window that opens in the shared desktop, save, then read the rows back with
 * SQL. Every test uses TestDb's "entries" database, so changes made by one test stay visible to
 * the others.
 */
package px.peasx.ui.inv.master.entr;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;

import javax.swing.JComboBox;
import javax.swing.JDesktopPane;
import javax.swing.JInternalFrame;
import javax.swing.JTable;
import javax.swing.JTextField;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.peasx.desktop.db2.DbConnection;
import com.peasx.desktop.db2.TestDb;

import px.medx.inv.master.entr.Mdx_InvMaster_Update;
import px.medx.inv.master.lists.ItemList_Narcotic;
import px.medx.inv.master.lists.ItemList_ScheduleH;
import uiAction.Ui;

class EntryWindowsTest {

	/**
	 * One desktop for all tests; each list is added to it so the windows its buttons open land
	 * there for open to find.
	 */
	static final JDesktopPane desktop = new JDesktopPane();
	static ItemList_Narcotic narcotic;

	@BeforeAll
	static void database() {
		TestDb.create("entries");
		narcotic = new ItemList_Narcotic();
		desktop.add(narcotic);
	}

	/**
	 * Selects the item in the list, clicks the button and returns the window it opens.
	 */
	static <T extends JInternalFrame> T open(JInternalFrame list, String item, String button, Class<T> type) {
		// Waits until the list shows just that item, so row 0 is that item.
		Ui.items(list, List.of(item));
		Ui.all(list, JTable.class).get(0).setRowSelectionInterval(0, 0);
		Ui.click(list, button);
		// Takes the first frame in the desktop of the requested type, and throws if the click
		// opened none.
		return type.cast(Stream.of(desktop.getAllFrames()).filter(type::isInstance).findFirst().orElseThrow());
	}

	/**
	 * Returns the first result row as its column values in SELECT order.
	 */
	static List<Object> row(String sql, Object... values) {
		return DbConnection.query(sql, rs -> {
			List<Object> row = new ArrayList<>();
			// JDBC columns are numbered from 1.
			for (int i = 1; i <= rs.getMetaData().getColumnCount(); i++) {
				row.add(rs.getObject(i));
			}
			return row;
		}, values).get(0);
	}

	@Test
	void openingStockGivesClosingStockAndOpeningValue() {
		// Stock row 1 is Morphine's batch B5; the inward 4 and outward 3 set here feed the closing
		// stock checked below.
		DbConnection.execute("UPDATE INVENTORY_STOCKS SET INWARD_STOCK = ?, OUTWARD_STOCK = ? WHERE ID = ?", 4, 3, 1);
		Change_OpeningStock window = open(narcotic, "Morphine", "Opening Stock", Change_OpeningStock.class);
		// Types 10 into column 2 of the first row as the new opening stock.
		Ui.all(window, JTable.class).get(0).setValueAt("10", 0, 2);
		Ui.click(window, "Save");

		// Closing is 10 + 4 - 3; the value is 10 at the batch's unit cost of 2.
		assertEquals(List.of(10.0, 11.0, 20.0, TestDb.MORPHINE), row("SELECT OPENING_STOCK, CLOSING_STOCK, OPENING_VALUE, INV_ID FROM INVENTORY_STOCKS WHERE ID = ?", 1));
	}

	@Test
	void changePriceSavesDerivedAndUnitPrices() {
		Update_BatchDetail2 window = open(narcotic, "Morphine", "Change Price", Update_BatchDetail2.class);
		// Choosing batch B7 fills the fields from that batch, as the first field showing "B7"
		// confirms.
		Ui.all(window, JComboBox.class).get(0).setSelectedItem("B7");
		List<JTextField> fields = Ui.all(window, JTextField.class);
		assertEquals("B7", fields.get(0).getText());
		// Going by the saved columns, the fields hold batch, expiry, MRP 150, cost without tax 50,
		// price with tax 118 and tax rate 18.
		String[] values = { "B7", "12/2030", "150", "50", "118", "18" };
		for (int i = 0; i < values.length; i++) {
			fields.get(i).setText(values[i]);
		}
		Ui.click(window, "Save");

		// Cost with tax 50 x 1.18, price without tax 118 / 1.18; each _SU is a tenth of its value.
		List<Object> saved = row("SELECT COST_WITH_TAX, PRICE_WITHOUT_TAX, MRP_SU, COST_WITHOUT_TAX_SU, COST_WITH_TAX_SU, "
				+ " PRICE_WITH_TAX_SU, PRICE_WITHOUT_TAX_SU, EXP_DATE FROM INVENTORY_PRICING WHERE ID = ?", 2);
		// In order: 50 × 1.18 = 59, 118 / 1.18 = 100, then 150, 50, 59, 118 and 100 each divided
		// by 10; the 1e-9 tolerance absorbs rounding in doubles.
		double[] expected = { 59, 100, 15, 5, 5.9, 11.8, 10 };
		for (int i = 0; i < expected.length; i++) {
			assertEquals(expected[i], (double) saved.get(i), 1e-9);
		}
		assertEquals("12/2030", saved.get(7));
	}

	@Test
	void newBatchAddsItsPricingAndStockRows() {
		Update_BatchDetail2 window = open(narcotic, "Morphine", "New Batch", Update_BatchDetail2.class);
		// Only the batch number is filled; every other field is left empty.
		Ui.all(window, JTextField.class).get(0).setText("N1");
		Ui.click(window, "Save");

		long pricingId = DbConnection.query("SELECT ID FROM INVENTORY_PRICING WHERE BATCH_NO = ? AND INV_ID = ?", rs -> rs.getLong(1), "N1", TestDb.MORPHINE).get(0);
		// The new batch gets a stock row in godown 1 with a closing stock of 0.
		assertEquals(List.of(TestDb.MORPHINE, 1L, 0.0, "N1"), row("SELECT INV_ID, GODOWN_ID, CLOSING_STOCK, BATCH_NO FROM INVENTORY_STOCKS WHERE PRICING_ID = ?", pricingId));
	}

	@Test
	void newBatchWithoutBatchNoSavesNothing() {
		// Counts the pricing rows first, so the check below shows the failed save added none.
		int batches = DbConnection.query("SELECT ID FROM INVENTORY_PRICING", rs -> 1).size();
		Update_BatchDetail2 window = open(narcotic, "Morphine", "New Batch", Update_BatchDetail2.class);
		Ui.click(window, "Save");

		assertEquals("Batch No must not be empty", window.message.getText());
		assertEquals(batches, DbConnection.query("SELECT ID FROM INVENTORY_PRICING", rs -> 1).size());
		// Closes the window, which stays open after the rejected save, so it does not linger in
		// the shared desktop.
		window.dispose();
	}

	@Test
	void anItemMarkedNarcoticShowsInTheNarcoticList() {
		ItemList_ScheduleH scheduleH = new ItemList_ScheduleH();
		// Added to the desktop so the update window it opens lands there.
		desktop.add(scheduleH);
		Mdx_InvMaster_Update window = open(scheduleH, "Azithro", "Update Item", Mdx_InvMaster_Update.class);
		Ui.button(window, "Narcotic").setSelected(true);
		Ui.click(window, "Save");

		// A new narcotic list reloads from the database and now shows Azithro beside Morphine.
		assertEquals(List.of("Azithro", "Morphine"), Ui.items(new ItemList_Narcotic(), List.of("Azithro", "Morphine")));
	}

}
