/*
 * Command-line demo of the manager API. It calls DeviceManager.getInstance only after validateUser
 * returns a non-null result, then uses that one manager for all three queries. It approves at most
 * one pending catcher before listing all catchers and catcher groups.
 */
import com.dormebex.manager.Catcher.CatcherValues;
import com.dormebex.manager.Catcher.CatchersResult;
import com.dormebex.manager.CatcherGroup.CatcherGroupValues;
import com.dormebex.manager.DeviceManager.DeviceManager;
import com.dormebex.manager.util.WSLocator;

/**
 * Logs in to the Sender, lists the catchers, approves one that waits for approval and prints the
 * catcher groups. Arguments: user name, password, Sender address (default admin admin
 * localhost:8080).
 */
public class DeviceManagerExample {

	public static void main(String[] args) throws Exception {
		// Arguments are taken by position, so passing a single argument replaces the user name and
		// keeps the default password and address.
		String username = args.length > 0 ? args[0] : "admin";
		String password = args.length > 1 ? args[1] : "admin";
		String address = args.length > 2 ? args[2] : "localhost:8080";
		if (WSLocator.validateUser(username, password, "https://" + address, 60) == null) {
			System.out.println("Login refused");
			return;
		}
		DeviceManager manager = DeviceManager.getInstance(username);

		CatchersResult pending = manager.getCatchersPendingApproval();
		// Only the first pending catcher is approved on each run. With an empty list nothing is
		// approved or printed.
		if (!pending.getCatcherValuesList().isEmpty()) {
			CatcherValues catcher = pending.getCatcherValuesList().get(0);
			manager.approveCatcher(catcher.getId(), null);
			System.out.println("Approved " + catcher.getName());
		}

		CatchersResult catchers = manager.getCatchers();
		// The header shows the total the Sender reported, which can differ from the number of
		// lines printed below it.
		System.out.println("Catchers (" + catchers.getTotalCount() + "):");
		for (CatcherValues catcher : catchers.getCatcherValuesList()) {
			System.out.println("  " + catcher.getId() + "  " + catcher.getName() + "  enabled=" + catcher.getEnabled());
		}

		System.out.println("Catcher groups:");
		for (CatcherGroupValues group : manager.getCatcherGroups().getCatcherGroupValuesList()) {
			System.out.println("  " + group.getName() + " (" + group.getType() + ", service " + group.getServiceName() + ")");
		}
	}
}
