/*
 * Shows the app's license state and offers ways to obtain or restore a license. onCreate binds the
 * views and fills them via refreshLicenseStatus, then creates a BillingManager with a
 * BillingListener and finds or adds a TaskFragment. Buttons lead to the buy-from-Google dialog,
 * purchase restore, entry of an activation key checked by LicenseKeyValidator, and HTML info pages
 * that StyledHtmlDialog builds from raw resources with fill-in values. The billingAvailable flag
 * gates purchase and restore, and activity results go to the billing manager first.
 */
package com.jm.kundli.ui;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.jm.astrolib.AstroLib;
import com.jm.kundli.R;
import com.jm.kundli.billing.BillingManager;
import com.jm.kundli.billing.LicenseStore;
import com.jm.kundli.birth.AppConfig;
import com.jm.kundli.birth.OptionsLoader;
import com.jm.kundli.ui.base.TaskCallback;
import com.jm.kundli.ui.base.TaskFragment;
import com.jm.kundli.ui.dialogs.InputDialogBuilder;
import com.jm.kundli.ui.dialogs.StyledHtmlDialog;
import com.jm.kundli.utils.ActivationUtils;
import com.jm.kundli.utils.UiUtils;
import com.jm.sprinkle.widgets.SprinkleTextView;

import java.util.HashMap;
import java.util.Map;

public class LicenseActivity extends BaseActionBarActivity implements
		TaskCallback {
	LicenseStore licenseStore = new LicenseStore();
	BillingManager licenseBilling;
	private LinearLayout licensedPanel;
	private LinearLayout unlicensedPanel;
	private SprinkleTextView versionText;
	private SprinkleTextView editionText;
	private SprinkleTextView serialNoText;
	private SprinkleTextView licenseKeyText;
	private Button enterLicenseButton;
	private SprinkleTextView playNotAvailableText;
	Button restoreButton;
	private Button buyGoogleButton;
	private Button howToPurchaseButton;
	TaskFragment taskFragment;
	BillingListener billingListener;
	boolean billingAvailable; // Is Billing Available?
	private Button licenseInfoButton;
	long lastActionTime = 0;
	int attempts = 0;
	/**
	 * 0 when no activation key is stored, 1 for a key of up to 10 characters, and 2 for a longer
	 * one; it is set by refreshLicenseStatus.
	 */
	int keyType = 0;

	/**
	 * Format the serial for display
	 * 
	 * @param input The serial string
	 * @param d1 First divider
	 * @param d2 Second divider
	 * @param minLength The minimum length to pad with zeros
	 * @return Formatted string
	 */
	private String formatSerial(String input, int d1, int d2, int minLength) {
		// Splits the text into three dash-separated parts at d1 and d2, after replacing null or
		// empty input with minLength zeros. For example, a 12-character serial with 4 and 8 gives
		// three groups of four, and an empty key with 3, 6 and 10 gives "000-000-0000".
		String serial = input;
		if (serial == null || serial.length() == 0) {
			serial = "";
			for (int i = 0; i < minLength; i++) {
				serial += "0";
			}
		}
		return String.format("%s-%s-%s", serial.substring(0, d1),
				serial.substring(d1, d2), serial.substring(d2));
	}

	/**
	 * Show message as toast
	 * 
	 * @param message Message text
	 * @param longToast Should toast length be long?
	 */
	private void showToast(String message, boolean longToast) {
		Toast toast = Toast.makeText(this, message, Toast.LENGTH_LONG);
		toast.show();
	}

	/**
	 * Show license info
	 */
	void showLicenseInfo(boolean phone) {
		// phone true shows the offline purchase page with contact and amount fill-ins; false shows
		// the Google page with only the typeface fill-in.
		if (phone) {
			Map<String, String> fillins = new HashMap<String, String>();
			fillins.put("PHONE_NO", "5550100000");
			fillins.put("EMAIL_ID", "activations@vendor.example");
			fillins.put("AMOUNT", "1149.00");
			fillins.put("FONT_FILENAME",
					getString(R.string.ac_typeface));
			StyledHtmlDialog dlgCreator = new StyledHtmlDialog(this,
					fillins);
			Dialog dlg = dlgCreator.createDialog(
					getLocalizedText(getString(R.string.as_title_license_info)),
					R.raw.info_buy_offline);
			dlg.show();
		} else {
			Map<String, String> fillins = new HashMap<String, String>();
			fillins.put("FONT_FILENAME",
					getString(R.string.ac_typeface));
			StyledHtmlDialog dlgCreator = new StyledHtmlDialog(this,
					fillins);
			Dialog dlg = dlgCreator.createDialog(
					getLocalizedText(getString(R.string.as_title_license_info)),
					R.raw.info_buy_google);
			dlg.show();
		}
	}

	/**
	 * Bind views and setup button handlers
	 */
	private void bindViews() {
		licensedPanel = (LinearLayout) findViewById(R.id.ll_lic_licensed);
		unlicensedPanel = (LinearLayout) findViewById(R.id.ll_lic_unlicensed);
		versionText = (SprinkleTextView) findViewById(R.id.stv_lic_label_version);
		editionText = (SprinkleTextView) findViewById(R.id.stv_lic_label_edition);
		serialNoText = (SprinkleTextView) findViewById(R.id.stv_lic_label_serial_no);
		licenseKeyText = (SprinkleTextView) findViewById(R.id.stv_lic_label_license_key);
		playNotAvailableText = (SprinkleTextView) findViewById(R.id.stv_lic_label_play_not_available);
		restoreButton = (Button) findViewById(R.id.btn_lic_restore_license);
		restoreButton
				.setText(getLocalizedText(getString(R.string.as_label_lic_restore_from_google)));
		restoreButton.setOnClickListener(new LicenseSubmitClickListener(this));
		enterLicenseButton = (Button) findViewById(R.id.btn_lic_enter_license);
		enterLicenseButton
				.setText(getLocalizedText(getString(R.string.as_label_lic_enter_code)));
		enterLicenseButton.setOnClickListener(new LicenseApplyClickListener(this));
		buyGoogleButton = (Button) findViewById(R.id.btn_lic_play_purchase);
		buyGoogleButton
				.setText(getLocalizedText(getString(R.string.as_label_lic_buy_from_google)));
		buyGoogleButton.setOnClickListener(new LicenseLinkClickListener(this));
		howToPurchaseButton = (Button) findViewById(R.id.btn_lic_how_to_purchase);
		howToPurchaseButton
				.setText(getLocalizedText(getString(R.string.as_label_lic_buy_from_dev)));
		howToPurchaseButton.setOnClickListener(new LicenseCancelClickListener(this));
		licenseInfoButton = (Button) findViewById(R.id.btn_license_info);
		licenseInfoButton
				.setText(getLocalizedText(getString(R.string.as_title_license_info)));
		licenseInfoButton.setOnClickListener(new LicenseToggleClickListener(this));
		// Update Label accordingly
		refreshLicenseStatus();
		serialNoText.setOnClickListener(new LicenseTapListener(this));
		licenseKeyText.setOnClickListener(new LicenseTapResetListener(this));

	}

	/**
	 * Update label based on if app is licensed or not
	 */
	final void refreshLicenseStatus() {
		boolean licensed = AstroLib.isLicensed();
		String version = "Unknown";
		try {
			PackageManager pm = getPackageManager();
			if (pm != null) {
				// Lookup failures are swallowed and leave the version as Unknown.
				version = UiUtils.format("v%s", pm.getPackageInfo(getPackageName(), 0).versionName);
			}
		} catch (Exception e) {
		}
		versionText.setText(version);
		editionText.setText(getString(licensed ? R.string.as_version_pro : R.string.as_version_basic));
		// The serial is shown as four, four and the rest, or as twelve zeros when AstroLib returns
		// none.
		serialNoText.setText(formatSerial(AstroLib.getSerial(), 4, 8, 12));
		String licenseKey = ActivationUtils.getActivationKey(LicenseActivity.this);
		// A key longer than 10 characters is treated as type 2 and displayed as "GOO-GLE-ACTV". A
		// 10-character key such as "1234567890" is type 1 and shows as "123-456-7890".
		if ((licenseKey != null) && (licenseKey.length() > 10)) {
			keyType = 2;
			licenseKey = "GOOGLEACTV";
		} else if ((licenseKey == null) || (licenseKey.length() == 0)) {
			keyType = 0;
		} else {
			keyType = 1;
		}
		licenseKeyText.setText(formatSerial(licenseKey, 3, 6, 10));
		licensedPanel.setVisibility(licensed ? View.VISIBLE : View.GONE);
		unlicensedPanel.setVisibility((!licensed ? View.VISIBLE : View.GONE));
		// Purchase and restore stay disabled, and the not-available note stays visible, while
		// billingAvailable is false.
		buyGoogleButton.setEnabled(billingAvailable);
		restoreButton.setEnabled(billingAvailable);
		playNotAvailableText.setVisibility((!billingAvailable ? View.VISIBLE : View.GONE));
	}

	/**
	 * Show message as toast
	 * 
	 * @param message Message text
	 */
	final void showError(String message) {
		showToast(message, true);
	}

	/**
	 * Init billing options
	 */
	private void initBilling() {
		// Created only once per activity instance; onDestroy disposes it and sets the field back
		// to null.
		if (licenseBilling == null) {
			billingListener = new BillingListener(this);
			AppConfig config = AppConfig.getInstance();
			licenseBilling = new BillingManager(this, config);
			licenseBilling.setListener(billingListener);
		}
	}

	/**
	 * Show activation dialog
	 */
	final void showActivationDialog() {
		InputDialogBuilder builder = new InputDialogBuilder(this,
				getLocalizedText(getString(R.string.as_dlg_title_dev_activation_number)),
				getLocalizedText(getString(R.string.as_dlg_msg_provide_activation_number)),
				10);
		// Checking the entered key is left to LicenseKeyValidator.
		builder.setValidator(new LicenseKeyValidator(LicenseActivity.this));
		builder.showDialog();
	}

	/**
	 * Show buy from dev dialog
	 */
	final void showBuyFromDev() {
		Map<String, String> fillins = new HashMap<String, String>();
		fillins.put("PHONE_NO", "5550100000");
		fillins.put("EMAIL_ID", "activations@vendor.example");
		fillins.put("AMOUNT", "1149.00");
		fillins.put("FONT_FILENAME", getString(R.string.ac_typeface));
		StyledHtmlDialog builder = new StyledHtmlDialog(this,
				fillins);
		Dialog dialog = builder.createDialog(
				getLocalizedText(getString(R.string.as_dlg_title_buy_from_dev)),
				R.raw.info_buy_offline);
		dialog.show();
	}

	/**
	 * Restore purchases from Google after upgrade
	 */
	final void restorePurchase() {
		// The button is disabled before the readiness check so repeat taps cannot start a second
		// restore. It is re-enabled here only when billing is not ready.
		restoreButton.setEnabled(false);
		if (!isBillingReady()) {
			restoreButton.setEnabled(true);
		} else {
			licenseBilling.restorePurchases(new RestorePurchaseListener(
					LicenseActivity.this));
		}
	}

	/**
	 * Buy from Google Play
	 */
	final void buyFromGoogle() {
		// Without billing, a toast appears instead of the purchase dialog; otherwise the Google
		// info page opens with LicenseBuyDialogListener attached.
		if (!billingAvailable) {
			Toast.makeText(this,
					getLocalizedText(getString(R.string.as_dlg_msg_require_google_play_billing)),
					Toast.LENGTH_LONG).show();
		} else {
			Map<String, String> fillins = new HashMap<String, String>();
			fillins.put("FONT_FILENAME", getString(R.string.ac_typeface));
			StyledHtmlDialog builder = new StyledHtmlDialog(this, fillins);
			Dialog dialog = builder.createDialog(
					getLocalizedText(getString(R.string.as_dlg_title_buy_from_google)),
					R.raw.info_buy_google, new LicenseBuyDialogListener(
							LicenseActivity.this));
			dialog.show();
		}
	}

	/**
	 * Check if billing is available
	 * 
	 * @return Is billing ready for use
	 */
	private boolean isBillingReady() {
		boolean error = false;
		// Both the availability flag and a created manager are needed; if either is missing, an
		// error toast appears.
		if (!billingAvailable || licenseBilling == null) {
			showError("Billing service not available for consumption");
			error = true;
		}
		return !error;
	}

	/**
	 * Initialize Task fragment
	 */
	private void initTaskFragment() {
		FragmentManager fm = getSupportFragmentManager();
		// A fragment already registered under this tag is reused after recreation. Only when none
		// exists are options loaded and a new fragment added with auto-start off.
		taskFragment = (TaskFragment) fm
				.findFragmentByTag("kundli_task_fragment");
		if (taskFragment == null) {
			OptionsLoader.loadOptions(this, null, true);
			taskFragment = new TaskFragment();
			taskFragment.setAutoStart(false);
			fm.beginTransaction()
					.add(taskFragment, "kundli_task_fragment").commit();
		}
	}

	@Override
	protected String getSubtitle() {
		return getString(R.string.as_dashboard_license);
	}

	@Override
	public void onStart(int taskId) {
	}

	@Override
	public void onProgress(int taskId, int percentage) {
	}

	@Override
	public void onComplete(int taskId, int result, Object data) {
	}

	@Override
	public void onCancel(int taskId) {
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Results go to the billing manager first and reach super only when it does not handle
		// them. With no manager, the result is not passed on.
		if (licenseBilling != null) {
			if (!licenseBilling.handleActivityResult(requestCode, resultCode, data)) {
				super.onActivityResult(requestCode, resultCode, data);
			}
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_license);
		bindViews();
		initBilling();
		initTaskFragment();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Disposes the manager and clears the field, so isBillingReady and onActivityResult treat
		// billing as absent afterwards.
		if (licenseBilling != null) {
			licenseBilling.dispose();
		}
		licenseBilling = null;
	}
}
