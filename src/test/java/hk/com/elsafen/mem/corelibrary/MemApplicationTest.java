/*
 * Starts MemApplication as the Robolectric application and checks the menu its startup loaded into
 * CoreServiceSingleton. The menu has three items, starts on "Home", and its third item is a Method
 * entry whose display name resolves to "English".
 */
package hk.com.elsafen.mem.corelibrary;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(application = MemApplication.class)
public class MemApplicationTest {

    /**
     * Clearing the core instance before any test means isInitialized can only come from the
     * application's own start.
     */
    @BeforeClass
    public static void noCoreYet() {
        CoreServiceSingleton.override(null);
    }

    @Test
    public void startingTheApplicationLoadsTheMenuFromConfigJson() {
        assertTrue(CoreServiceSingleton.isInitialized());
        CoreServiceSingleton core = CoreServiceSingleton.getInstance();
        assertEquals(3, core.getManuItemModel().size());
        assertEquals("Home", core.startupMenuItemName);
        assertEquals("Method", core.getManuItemModel().get(2).type);
        assertEquals("English", RuntimeEnvironment.getApplication().getString(core.getManuItemModel().get(2).tempDisplayNameResourceID));
    }
}
