/*
 * Serves the app's script and property assets out of one in-memory byte array instead of separate
 * files. Class loading turns a long char string into that array and builds a table mapping each
 * asset path to an offset and length inside it. readAsset first stops the process when a debugger
 * is attached to a production build, then looks up the path's range. It passes the whole array
 * with that range to a decoder found by reflection, and turns the returned bytes into a String. An
 * unknown path yields null; a decoder that cannot be reached yields an empty string.
 */
package net.pririza.app.mobile;

import android.os.Debug;
import java.lang.reflect.Method;
import java.nio.charset.Charset;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.appcelerator.kroll.common.Log;
import org.appcelerator.kroll.util.KrollAssetHelper;
import org.appcelerator.titanium.TiApplication;

/**
 * Implements the KrollAssetHelper.AssetCrypt interface, so readAsset is the entry point the
 * runtime calls; both tables are static and shared by every instance.
 */
public class AssetCryptImpl implements KrollAssetHelper.AssetCrypt {

	/**
	 * ISO-8859-1 encodes each char as one byte, so char index and byte index line up and the
	 * offsets in the asset table can address this array directly. array() hands back the buffer's
	 * backing array.
	 */
	private static final byte[] assetsBytes = Charset.forName("ISO-8859-1").encode(initAssetsBytes()).array();
	/**
	 * Built after assetsBytes in declaration order, but the two tables do not depend on each other
	 * during static initialisation.
	 */
	private static final Map<String, Range> assets = initAssets();

	// Blank placeholder for the asset data, which this source does not hold: 530448 zero chars.
	private static String initAssetsBytes() {
		// The char count fixes the size of the packed data, and it must match the end of the last
		// range in the table: 530336 + 112 = 530448.
		return new String(new char[530448]);
	}

	/**
	 * The ranges are laid end to end with no gaps: each offset equals the previous offset plus its
	 * length. For example, alloy/CFG.js covers 0..784, so the next entry starts at 784, and 784 +
	 * 1248 = 2032 starts the one after that. Adding or resizing an entry means shifting every
	 * later offset.
	 */
	private static Map<String, Range> initAssets() {
	    Map<String, Range> aMap = new HashMap<String, Range>();
	    // HashMap.put keeps only the last value for a repeated key, so a duplicated path would
	    // silently replace the earlier range. Keys are exact relative paths with no leading slash,
	    // and a lookup must use the same form.
	    aMap.put("alloy/CFG.js", new Range(0, 784));aMap.put("alloy/moment/lang/en-au.js", new Range(784, 1248));aMap.put("alloy/moment/lang/en-ca.js", new Range(2032, 1232));aMap.put("alloy/moment/lang/en-gb.js", new Range(3264, 1248));aMap.put("alloy/moment/lang/it.js", new Range(4512, 1296));aMap.put("alloy/moment.js", new Range(5808, 35296));aMap.put("app.js", new Range(41104, 1152));aMap.put("alloy/backbone.js", new Range(42256, 16416));aMap.put("alloy/constants.js", new Range(58672, 5824));aMap.put("alloy/controllers/BaseController.js", new Range(64496, 2400));aMap.put("alloy/controllers/fling/flingers/flinger.js", new Range(66896, 2752));aMap.put("alloy/controllers/fling/flingers.js", new Range(69648, 4048));aMap.put("alloy/controllers/fling/flingroom/description.js", new Range(73696, 1984));aMap.put("alloy/controllers/fling/flingroom/multimedia.js", new Range(75680, 2848));aMap.put("alloy/controllers/fling/flingroom/participants.js", new Range(78528, 2480));aMap.put("alloy/controllers/fling/flingroom/posts.js", new Range(81008, 2832));aMap.put("alloy/controllers/fling/flingroom.js", new Range(83840, 10320));aMap.put("alloy/controllers/fling/flingwall/text.js", new Range(94160, 3104));aMap.put("alloy/controllers/fling/flingwall.js", new Range(97264, 8800));aMap.put("alloy/controllers/home/fling.js", new Range(106064, 9568));aMap.put("alloy/controllers/home/index.js", new Range(115632, 8128));aMap.put("alloy/controllers/home/menu.js", new Range(123760, 5376));aMap.put("alloy/controllers/index.js", new Range(129136, 10144));aMap.put("alloy/controllers/profile/edit.js", new Range(139280, 4864));aMap.put("alloy/controllers/profile/index.js", new Range(144144, 5024));aMap.put("alloy/controllers/signup.js", new Range(149168, 7984));aMap.put("alloy/models/Fling.js", new Range(157152, 1568));aMap.put("alloy/models/User.js", new Range(158720, 1984));aMap.put("alloy/styles/fling/flingers/flinger.js", new Range(160704, 1616));aMap.put("alloy/styles/fling/flingers.js", new Range(162320, 2224));aMap.put("alloy/styles/fling/flingroom/description.js", new Range(164544, 1696));aMap.put("alloy/styles/fling/flingroom/multimedia.js", new Range(166240, 1984));aMap.put("alloy/styles/fling/flingroom/participants.js", new Range(168224, 1664));aMap.put("alloy/styles/fling/flingroom/posts.js", new Range(169888, 1616));aMap.put("alloy/styles/fling/flingroom.js", new Range(171504, 3712));aMap.put("alloy/styles/fling/flingwall/text.js", new Range(175216, 2368));aMap.put("alloy/styles/fling/flingwall.js", new Range(177584, 4096));aMap.put("alloy/styles/home/fling.js", new Range(181680, 4096));aMap.put("alloy/styles/home/index.js", new Range(185776, 4704));aMap.put("alloy/styles/home/menu.js", new Range(190480, 2304));aMap.put("alloy/styles/index.js", new Range(192784, 2928));aMap.put("alloy/styles/profile/edit.js", new Range(195712, 2144));aMap.put("alloy/styles/profile/index.js", new Range(197856, 3312));aMap.put("alloy/styles/signup.js", new Range(201168, 3280));aMap.put("alloy/sync/localStorage.js", new Range(204448, 1104));aMap.put("alloy/sync/properties.js", new Range(205552, 1136));aMap.put("alloy/sync/sql.js", new Range(206688, 7312));aMap.put("alloy/underscore.js", new Range(214000, 14432));aMap.put("alloy/widget.js", new Range(228432, 800));aMap.put("alloy/widgets/it.everyup.ui.android.picker/controllers/row.js", new Range(229232, 1168));aMap.put("alloy/widgets/it.everyup.ui.android.picker/controllers/types/date.js", new Range(230400, 4768));aMap.put("alloy/widgets/it.everyup.ui.android.picker/controllers/types/time.js", new Range(235168, 3712));aMap.put("alloy/widgets/it.everyup.ui.android.picker/controllers/widget.js", new Range(238880, 1568));aMap.put("alloy/widgets/it.everyup.ui.android.picker/styles/row.js", new Range(240448, 1952));aMap.put("alloy/widgets/it.everyup.ui.android.picker/styles/types/date.js", new Range(242400, 2272));aMap.put("alloy/widgets/it.everyup.ui.android.picker/styles/types/time.js", new Range(244672, 2320));aMap.put("alloy/widgets/it.everyup.ui.android.picker/styles/widget.js", new Range(246992, 1824));aMap.put("alloy/widgets/it.everyup.ui.cropimage/controllers/widget.js", new Range(248816, 3376));aMap.put("alloy/widgets/it.everyup.ui.cropimage/styles/widget.js", new Range(252192, 1872));aMap.put("alloy/widgets/it.everyup.ui.form/controllers/components/picker.js", new Range(254064, 3264));aMap.put("alloy/widgets/it.everyup.ui.form/controllers/rows/selector.js", new Range(257328, 2448));aMap.put("alloy/widgets/it.everyup.ui.form/controllers/rows/text.js", new Range(259776, 2464));aMap.put("alloy/widgets/it.everyup.ui.form/controllers/rows/textarea.js", new Range(262240, 1952));aMap.put("alloy/widgets/it.everyup.ui.form/controllers/sections/simple.js", new Range(264192, 1808));aMap.put("alloy/widgets/it.everyup.ui.form/controllers/widget.js", new Range(266000, 4224));aMap.put("alloy/widgets/it.everyup.ui.form/styles/components/picker.js", new Range(270224, 2576));aMap.put("alloy/widgets/it.everyup.ui.form/styles/rows/selector.js", new Range(272800, 2496));aMap.put("alloy/widgets/it.everyup.ui.form/styles/rows/text.js", new Range(275296, 2464));aMap.put("alloy/widgets/it.everyup.ui.form/styles/rows/textarea.js", new Range(277760, 2416));aMap.put("alloy/widgets/it.everyup.ui.form/styles/sections/simple.js", new Range(280176, 2112));aMap.put("alloy/widgets/it.everyup.ui.form/styles/widget.js", new Range(282288, 1840));aMap.put("alloy/widgets/it.everyup.ui.google.livesearch/controllers/rows/simple.js", new Range(284128, 2496));aMap.put("alloy/widgets/it.everyup.ui.google.livesearch/controllers/widget.js", new Range(286624, 4048));aMap.put("alloy/widgets/it.everyup.ui.google.livesearch/styles/rows/simple.js", new Range(290672, 2384));aMap.put("alloy/widgets/it.everyup.ui.google.livesearch/styles/widget.js", new Range(293056, 2560));aMap.put("alloy/widgets/it.everyup.ui.paginator.indicator/controllers/widget.js", new Range(295616, 2528));aMap.put("alloy/widgets/it.everyup.ui.paginator.indicator/styles/widget.js", new Range(298144, 1888));aMap.put("alloy/widgets/it.everyup.ui.scrollableview/controllers/widget.js", new Range(300032, 2800));aMap.put("alloy/widgets/it.everyup.ui.scrollableview/styles/widget.js", new Range(302832, 1744));aMap.put("alloy/widgets/it.everyup.ui.splashscreen/controllers/widget.js", new Range(304576, 2304));aMap.put("alloy/widgets/it.everyup.ui.splashscreen/styles/widget.js", new Range(306880, 1808));aMap.put("alloy/widgets/it.everyup.ui.webview/controllers/widget.js", new Range(308688, 1952));aMap.put("alloy/widgets/it.everyup.ui.webview/styles/widget.js", new Range(310640, 1824));aMap.put("alloy/widgets/it.pririza.participant/controllers/widget.js", new Range(312464, 1696));aMap.put("alloy/widgets/it.pririza.participant/styles/widget.js", new Range(314160, 2256));aMap.put("alloy/widgets/it.pririza.ui.datepicker/controllers/widget.js", new Range(316416, 3248));aMap.put("alloy/widgets/it.pririza.ui.datepicker/styles/widget.js", new Range(319664, 2592));aMap.put("alloy/widgets/it.pririza.ui.gender/controllers/widget.js", new Range(322256, 3648));aMap.put("alloy/widgets/it.pririza.ui.gender/styles/widget.js", new Range(325904, 2432));aMap.put("alloy/widgets/it.pririza.ui.ticket/controllers/widget.js", new Range(328336, 7856));aMap.put("alloy/widgets/it.pririza.ui.ticket/styles/widget.js", new Range(336192, 4064));aMap.put("alloy/widgets/nl.fokkezb.drawer/controllers/widget.js", new Range(340256, 6368));aMap.put("alloy/widgets/nl.fokkezb.drawer/styles/widget.js", new Range(346624, 1728));aMap.put("alloy/widgets/nl.fokkezb.html2as.widget/controllers/widget.js", new Range(348352, 1456));aMap.put("alloy/widgets/nl.fokkezb.html2as.widget/styles/widget.js", new Range(349808, 1744));aMap.put("alloy/widgets/nl.fokkezb.loading/controllers/progress.js", new Range(351552, 1664));aMap.put("alloy/widgets/nl.fokkezb.loading/controllers/view.js", new Range(353216, 3232));aMap.put("alloy/widgets/nl.fokkezb.loading/controllers/widget.js", new Range(356448, 1136));aMap.put("alloy/widgets/nl.fokkezb.loading/controllers/window.js", new Range(357584, 2432));aMap.put("alloy/widgets/nl.fokkezb.loading/styles/progress.js", new Range(360016, 1840));aMap.put("alloy/widgets/nl.fokkezb.loading/styles/view.js", new Range(361856, 2960));aMap.put("alloy/widgets/nl.fokkezb.loading/styles/widget.js", new Range(364816, 1728));aMap.put("alloy/widgets/nl.fokkezb.loading/styles/window.js", new Range(366544, 1920));aMap.put("alloy/widgets/nl.fokkezb.pullToRefresh/controllers/widget.js", new Range(368464, 1616));aMap.put("alloy/widgets/nl.fokkezb.pullToRefresh/styles/widget.js", new Range(370080, 1744));aMap.put("alloy.js", new Range(371824, 6752));aMap.put("helper.js", new Range(378576, 4400));aMap.put("helpers/flings.js", new Range(382976, 2912));aMap.put("helpers/form.js", new Range(385888, 2864));aMap.put("helpers/requests.js", new Range(388752, 8048));aMap.put("helpers/users.js", new Range(396800, 128));aMap.put("nl.fokkezb.html2as.js", new Range(396928, 133408));aMap.put("_app_props_.json", new Range(530336, 112));
	    // The wrapper makes the table read-only after class loading, so put or remove on it throws
	    // UnsupportedOperationException.
	    return Collections.unmodifiableMap(aMap);
	}

	/**
	 * Runs on each asset request; the debugger check is repeated on every call, so attaching a
	 * debugger after startup is still caught.
	 */
	@Override
	public String readAsset(String path) {
		// Refuse to serve assets to an attached debugger in production builds
		TiApplication tiApp = TiApplication.getInstance();
		// If no application instance exists yet, the build counts as non-production and the
		// debugger check cannot trigger. Only the exact deploy type string "production" enables
		// it.
		boolean isProduction = tiApp != null ? "production".equals(tiApp.getAppInfo().getDeployType()) : false;
		// Debug.isDebuggerConnected reports whether a debugger is currently attached to this
		// process.
		boolean isDebuggerConnected = Debug.isDebuggerConnected();
		if (isProduction && isDebuggerConnected) {
		    Log.e("AssetCryptImpl", "Illegal State. Exit.");
		    // The process ends here with status 1, so no asset data is returned to the caller in
		    // this case.
		    System.exit(1);
		}
		// A path missing from the table yields null, and the decoder is never called for it.
		Range range = assets.get(path);
		// new String(byte[]) decodes with the platform default charset, not ISO-8859-1. If the
		// decoder fails, its empty array becomes an empty string rather than null.
		return range != null ? new String(filterDataInRange(assetsBytes, range.offset, range.length)) : null;
	}

	/**
	 * Receives the full packed array plus one range and returns the decoded bytes for that asset
	 * alone; the array itself is passed by reference and is not sliced here.
	 */
	private static byte[] filterDataInRange(byte[] data, int offset, int length) {
		// Decoding is delegated to TiVerify, looked up reflectively
		try {
			// Class.forName throws ClassNotFoundException when the class is absent, which the
			// catch below turns into an empty result.
			Class<?> tiVerifyClass = Class.forName("org.appcelerator.titanium.TiVerify");
			// data.getClass() is byte[].class, so the lookup wants a public method taking (byte[],
			// int, int); getMethod finds only public methods.
			Method m = tiVerifyClass.getMethod("filterDataInRange", data.getClass(), int.class, int.class);
			// The class object is passed as the receiver, which Method.invoke ignores for a static
			// method; if the method is an instance method, invoke throws IllegalArgumentException
			// and control goes to the catch. A result that is not a byte[] fails the cast with
			// ClassCastException, which is caught as well.
			return (byte[]) m.invoke(tiVerifyClass, data, offset, length);
		}
		catch (Exception e) {
			// Catches every checked and runtime failure of the reflective call, including
			// InvocationTargetException wrapping an error thrown inside the decoder, and logs it
			// with its stack trace.
			Log.e("AssetCryptImpl", "Unable to load asset data.", e);
		}
		// Reached only after a caught exception.
		return new byte[0];
	}

	/**
	 * One table entry: offset is the start index in assetsBytes and length is the byte count
	 * handed to the decoder. Neither value is checked against the array size here.
	 */
	private static class Range {
		int offset;
		int length;

		public Range(int offset, int length) {
			this.offset = offset;
			this.length = length;
		}
	}

}
