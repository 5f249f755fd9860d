/*
 * Checks the pharmacy flag lists against TestDb's "pharmacy" database, and how the group and
 * category choices and the search field change what a list shows.
 */
package px.medx.inv.master.lists;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import javax.swing.JComboBox;
import javax.swing.JTextField;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.peasx.desktop.db2.TestDb;

import uiAction.Ui;

class PharmacyListsTest {

	@BeforeAll
	static void database() {
		TestDb.create("pharmacy");
	}

	@Test
	void eachListShowsTheItemsFlaggedSo() {
		// Each list holds only its one flagged, active item; Opium is narcotic but inactive.
		assertEquals(List.of("Morphine"), Ui.items(new ItemList_Narcotic(), List.of("Morphine")));
		assertEquals(List.of("Codeine Syrup"), Ui.items(new ItemList_Prohibited(), List.of("Codeine Syrup")));
		assertEquals(List.of("Azithro"), Ui.items(new ItemList_ScheduleH(), List.of("Azithro")));
		assertEquals(List.of("Alprazolam"), Ui.items(new ItemList_ScheduleH1(), List.of("Alprazolam")));
	}

	@Test
	void filtersByGroupCategoryAndSearch() {
		ItemList_Narcotic list = new ItemList_Narcotic();
		// Waits for the first load before the filters are changed.
		Ui.items(list, List.of("Morphine"));
		List<JComboBox> choices = Ui.all(list, JComboBox.class);
		JTextField search = Ui.all(list, JTextField.class).get(0);

		// The group filter lists every Tablets item, not just the narcotic ones, as the three
		// expected names show.
		choices.get(0).setSelectedItem("Tablets");
		List<String> tablets = List.of("Alprazolam", "Azithro", "Morphine");
		assertEquals(tablets, Ui.items(list, tablets));

		// Cough gives Codeine Syrup, which is under Syrups, so the category choice replaces the
		// Tablets filter rather than narrowing it; narrowed, the list would be empty.
		choices.get(1).setSelectedItem("Cough");
		assertEquals(List.of("Codeine Syrup"), Ui.items(list, List.of("Codeine Syrup")));

		// Upper-case "ZITH" still finds Azithro, so the search ignores case.
		search.setText("ZITH");
		// Fires the field's action listeners as Enter would.
		search.postActionEvent();
		assertEquals(List.of("Azithro"), Ui.items(list, List.of("Azithro")));

		// An empty search loads the whole list again.
		search.setText(" ");
		search.postActionEvent();
		// The blank search goes back to the list's own flag, not to the last group or category.
		assertEquals(List.of("Morphine"), Ui.items(list, List.of("Morphine")));
	}

}
