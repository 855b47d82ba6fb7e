/*
 * Collects the birth or query details for a chart and writes them into the chart data held by
 * KundliApplication. onCreate builds the screen through setupActivity, which binds buttons and
 * views, seeds the data, wires the date, time and location pickers and then fills the views.
 * Picker callbacks and the menu's current-time item go through setDate, setTime and
 * onLocationPicked, and each of these ends in updateViews. For kundli type 2 an extra panel of
 * numeric inputs is shown and checked by validateInput; save then copies the inputs back via
 * saveInput and stores them with KundliDao, whose database is opened during setup and closed in
 * onDestroy.
 */
package com.jm.kundli.ui;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.text.InputFilter;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.Spinner;

import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;
import com.jm.astrolib.AstroLib;
import com.jm.kundli.KundliApplication;
import com.jm.kundli.R;
import com.jm.kundli.birth.BirthBase;
import com.jm.kundli.birth.BirthDetails;
import com.jm.kundli.database.KundliDao;
import com.jm.kundli.help.HelpMessages;
import com.jm.kundli.help.TourPresenter;
import com.jm.kundli.strings.Translations;
import com.jm.kundli.utils.CalculationPrefs;
import com.jm.kundli.utils.RangeInputFilter;
import com.jm.kundli.utils.UiUtils;
import com.jm.sprinkle.helpers.IconId;
import com.jm.sprinkle.helpers.StringResolver;
import com.jm.sprinkle.helpers.TextHelper;
import com.jm.sprinkle.widgets.SprinkleEditText;
import com.jm.sprinkle.widgets.SprinkleTextView;
import com.jm.sprinkle.widgets.locationpicker.LocationPickerDialog;
import com.jm.sprinkle.widgets.locationpicker.LocationSelectedListener;
import com.jm.sprinkle.widgets.pickers.DateSetListener;
import com.jm.sprinkle.widgets.pickers.DatePickerFragment;
import com.jm.sprinkle.widgets.pickers.TimePickerFragment;
import com.jm.sprinkle.widgets.pickers.TimeSetListener;
import com.jm.sprinkle.widgets.style.DialogButtons;
import com.jm.sprinkle.widgets.style.Style;
import com.jm.sprinkle.widgets.style.StyledDialog;

import java.text.DateFormat;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class HoroscopeInputActivity extends BaseActionBarActivity implements
		LocationSelectedListener, TimeSetListener, DateSetListener {
	/**
	 * Panel of extra inputs shown only when the kundli type is 2; it is bound in bindViews, so
	 * updateViews must not run before that.
	 */
	LinearLayout ashtamangalaLayout;
	Spinner rashiSpinner;
	SprinkleEditText prashnaNoInput;
	SprinkleEditText sprushtangaInput;
	SprinkleEditText swarnaInput;
	SprinkleEditText pruchakaInput;
	SprinkleEditText tambulaInput;
	/**
	 * Opened in setupActivity and closed in onDestroy; save writes through it.
	 */
	KundliDao kundliSaver;
	/**
	 * The object from KundliApplication.getChartData(), edited in place by every setter, picker
	 * callback and input copy in this activity.
	 */
	BirthDetails kundliData; // Kundli
	private RadioGroup genderGroup;
	private LinearLayout dateHost;
	private SprinkleTextView dateText;
	private LinearLayout timeHost;
	private SprinkleTextView timeText;
	private LinearLayout locationHost;
	private SprinkleTextView locationNameText;
	private SprinkleTextView locationLonLatText;
	private SprinkleTextView locationTimezoneText;
	private Button leftButton;
	private Button rightButton;
	private Button middleButton;
	SprinkleEditText nameInput;

	/**
	 * Validate Pruchaka value
	 * 
	 * @param value String
	 * @param rashi Selected rashi
	 * @return Error message or null
	 */
	private String validatePruchaka(CharSequence value, int rashi) {
		// Null or empty text counts as missing; otherwise the value must parse and lie in 1 to 27
		// before the rashi check runs, and null is returned when it passes. The rashi argument is
		// the zero-based spinner position.
		String error = null;
		if ((value != null) && (value.length() != 0)) {
			int pValue = 0;
			boolean valid = true;
			try {
				// Text that is not an integer, or is beyond int range, lands in the catch.
				pValue = Integer.valueOf(value.toString());
			} catch (Exception e) {
				valid = false;
				error = getString(R.string.kem_value_is_not_a_number);
			}
			if (valid) {
				if ((pValue < 1) || (pValue > 27)) {
					error = getString(R.string.kem_asm_pruchaka_must_be_between_1_27);
				} else {
					// Value n covers the arc from (n-1) to n times 13.333 degrees, and rashi r
					// covers 30r up to but not including 30(r+1). The check fails only when both
					// ends of the arc fall outside that span: n=3 gives 26.67 to 40, rashi 1 gives
					// 30 to 60, and the end 40 lies inside, so it passes.
					double s = (pValue - 1) * 13.333333333333334;
					double e = (pValue) * 13.333333333333334;
					double sr = 30.0 * rashi;
					double er = 30.0 * (rashi + 1);
					// Because the span is half-open, an end exactly on its upper edge counts as
					// outside: n=9 ends at 120, outside rashi 3 (90 to 120), but its start 106.67
					// lies inside, so it still passes.
					if (((s < sr) || (s >= er)) && ((e < sr) || (e >= er))) {
						error = getString(R.string.kem_asm_pruchaka_not_valid_for_rashi);
					}
				}
			}
		} else {
			error = getString(R.string.kem_please_provide_a_value);
		}
		return error;
	}

	/**
	 * Set the date to the internal data
	 * 
	 * @param year Year
	 * @param month Month
	 * @param date Date
	 */
	private void setDate(int year, int month, int date) {
		// month arrives zero-based, as from the picker and Calendar.MONTH, and is stored plus one.
		if (kundliData != null) {
			// When AstroLib reports no license, any year other than 2013 is replaced by 2013 after
			// showing help message 201, whose {year} placeholder takes that year. The dialog's OK
			// goes through DismissToLicenseListener.
			if (!AstroLib.isLicensed()) {
				if (!(year == 2013)) {
					String message = HelpMessages.getMessage(201);
					String replacement = UiUtils.format("%d", 2013);
					message = message.replace("{year}", replacement);
					// The message is passed through StringResolver only when HelpMessages reports
					// it encoded.
					StyledDialog dialog = StyledDialog.create(
							HoroscopeInputActivity.this, TextHelper.toSpanned(HelpMessages
									.isEncoded() ? StringResolver.resolve(message) : message),
							Style.STYLE_ORANGE);
					dialog.setButtons(DialogButtons.OK);
					dialog.setOnClickListener(new DismissToLicenseListener(
							HoroscopeInputActivity.this, dialog));
					dialog.show();
					year = 2013;
				}
			}

			kundliData.setYear(year);
			kundliData.setMonth(month + 1);
			kundliData.setDay(date);
		}
		// false refreshes the labels and the panel visibility without overwriting what the user
		// has typed.
		updateViews(false);
	}

	/**
	 * Set up the activity's views and data
	 * 
	 * @param savedInstanceState Saved view state
	 */
	private void setupActivity(Bundle savedInstanceState) {
		kundliSaver = new KundliDao(this);
		kundliSaver.openDatabase(true);
		kundliData = KundliApplication.getInstance().getChartData();
		leftButton = (Button) findViewById(R.id.btn_panel_left);
		leftButton.setOnClickListener(new HoroscopeInputSubmitListener(HoroscopeInputActivity.this));
		rightButton = (Button) findViewById(R.id.btn_panel_right);
		rightButton.setOnClickListener(new HoroscopeInputGenerateListener(
				HoroscopeInputActivity.this));
		middleButton = (Button) findViewById(R.id.btn_panel_middle);
		middleButton.setOnClickListener(new SaveKundliClickListener(HoroscopeInputActivity.this));
		// Bind views
		genderGroup = (RadioGroup) findViewById(R.id.rg_hi_gender);
		dateHost = (LinearLayout) findViewById(R.id.ll_hi_date_host);
		dateText = (SprinkleTextView) findViewById(R.id.stv_hi_date);
		timeHost = (LinearLayout) findViewById(R.id.ll_hi_time_host);
		timeText = (SprinkleTextView) findViewById(R.id.stv_hi_time);
		locationHost = (LinearLayout) findViewById(R.id.ll_hi_location_host);
		nameInput = (SprinkleEditText) findViewById(R.id.set_hi_name);
		locationNameText = (SprinkleTextView) findViewById(R.id.stv_hi_location_name);
		locationLonLatText = (SprinkleTextView) findViewById(R.id.stv_hi_location_lon_lat);
		locationTimezoneText = (SprinkleTextView) findViewById(R.id.stv_hi_location_timezone);
		// Only on a fresh start are the values reset, set to the current moment and then overlaid
		// with what is stored under AppSettings. After recreation kundliData is left as it stands.
		if (savedInstanceState == null) {
			SharedPreferences prefs = getSharedPreferences("AppSettings", MODE_PRIVATE);
			kundliData.resetDefaults();
			kundliData.setToNow();
			kundliData.load(prefs);
		}
		// If app is curtain down, set date to curtain year
		if (!AstroLib.isLicensed()) {
			if (kundliData.getYear() != 2013) {
				kundliData.setYear(2013);
			}
		}
		// Set date and name and default IME behavior
		// of name edit box which is one based on kundli type
		switch (kundliData.getKundliType()) {
			case 1:
				// Type 1 names the chart PRA- plus the date-time text, then shares the default IME
				// setting.
				kundliData.setName(UiUtils.format("PRA-%s", kundliData.getDateTimeText()));
				// No break here. Set IME options common to prashna & standard
			default:
				nameInput.setImeOptions(EditorInfo.IME_ACTION_DONE);
				break;
			case 2:
				// Type 2 uses the ASM- prefix and IME_ACTION_NEXT, so the keyboard action moves
				// focus on from the name field instead of closing the keyboard.
				kundliData.setName(UiUtils.format("ASM-%s", kundliData.getDateTimeText()));
				nameInput.setImeOptions(EditorInfo.IME_ACTION_NEXT);
				break;
		}
		// The pickers are built from kundliData after the name and year changes above, so they
		// open at those values. bindViews must precede updateViews, which uses the type-2 panel
		// views it binds.
		setupPickers(savedInstanceState);
		bindViews();
		// Update views
		updateViews(true);
		// Show tour if first time
		if (savedInstanceState == null) {
			// Tour 0 is shown only on a fresh start, not after recreation.
			TourPresenter.showTour(0, HoroscopeInputActivity.this);
		}
	}

	/**
	 * Update all views
	 * 
	 * @param updateInputData Should the input data be changed?
	 */
	private void updateViews(boolean updateInputData) {
		// Builds a yyyy.MM.dd string from the stored fields and parses it so the device's date
		// format can render it; if parsing fails, the current date is shown instead. For example,
		// year 2013, month 4, day 7 becomes "2013.04.07".
		Date dtDate = null;
		String dateString;
		DateFormat dateFormat;
		try {
			SimpleDateFormat simpleFormatter = new SimpleDateFormat("yyyy.MM.dd");
			dateString = UiUtils.format("%04d.%02d.%02d", kundliData.getYear(),
					kundliData.getMonth(), kundliData.getDay());
			dtDate = simpleFormatter.parse(dateString);
		} catch (Exception exp) {
			dtDate = Calendar.getInstance().getTime();
		}
		dateFormat = android.text.format.DateFormat.getDateFormat(this);
		// The US number format keeps the digits Western in any locale, and commas are then removed
		// from the result.
		dateFormat.setNumberFormat(NumberFormat.getInstance(Locale.US));
		dateText.setText(dateFormat.format(dtDate).replace(",", ""));
		// Hours above 12 drop by 12, hour 0 shows as 12 and hours below 12 are AM: 15 shows as
		// "03:..:.. PM", 12 as "12:..:.. PM" and 0 as "12:..:.. AM".
		timeText.setText(UiUtils.format(
				"%02d:%02d:%02d %2s",
				(kundliData.getHour() + 11) % 12 + 1,
				kundliData.getMinute(), kundliData.getSecond(), kundliData.getHour() < 12 ? "AM"
						: "PM"));
		locationNameText.setText(kundliData.getLocationName());
		locationLonLatText.setText(kundliData.getCoordinatesText());
		locationTimezoneText.setText(kundliData.getTimezoneText());
		ashtamangalaLayout.setVisibility((kundliData.getKundliType() == 2 ? View.VISIBLE
				: View.GONE));
		// true rewrites the inputs from kundliData and discards anything typed; it is used at
		// setup and after choosing a saved kundli.
		if (updateInputData) {
			nameInput.setText(kundliData.getName());
			// Gender 0 maps to the male button and any other value to female, the same 0/1 that
			// saveInput writes.
			genderGroup.check(kundliData.getGender() == 0 ? R.id.rb_hi_male
					: R.id.rb_hi_female);
			if (kundliData.getKundliType() == 2) {
				// The stored rashi is one-based and the spinner is zero-based, the reverse of
				// saveInput's plus one.
				rashiSpinner.setSelection(kundliData.getRashi() - 1);
				prashnaNoInput.setText(UiUtils.formatInt(kundliData.getPrashnaNo()));
				sprushtangaInput.setText(UiUtils.formatInt(kundliData.getSprushtanga()));
				swarnaInput.setText(UiUtils.formatInt(kundliData.getSwarna()));
				pruchakaInput.setText(UiUtils.formatInt(kundliData.getPruchaka()));
				tambulaInput.setText(UiUtils.formatInt(kundliData.getTambula()));
			}
		}
	}

	/**
	 * Parse an integer
	 * 
	 * @param value Value
	 * @param dflt Default
	 * @return Integer value or default
	 */
	private int parseIntOrDefault(CharSequence value, int dflt) {
		// Any parse failure, including empty text or a null value, yields dflt.
		try {
			return Integer.valueOf(value.toString());
		} catch (Exception e) {
			return dflt;
		}
	}

	/**
	 * Validate the ASM ID number
	 * 
	 * @param value String ID Number
	 * @return Error message or null
	 */
	private String validateAsmNo(CharSequence value) {
		// Requires exactly three characters that parse to 100 to 999 with a digit sum of 4, 12 or
		// 20, and returns null when valid. For example, 130 sums to 4 and passes, and 123 sums to
		// 6 and fails. "013" passes the length test but parses to 13 and fails the range test.
		String error = null;
		if ((value != null) && (value.length() != 0)) {
			boolean valid = true;
			String str = value.toString();
			int number = 0;
			if (str.length() != 3) {
				error = getString(R.string.kem_asm_no_must_be_3_digits);
			} else {
				try {
					number = Integer.valueOf(str);
				} catch (Exception e) {
					valid = false;
					error = getString(R.string.kem_value_is_not_a_number);
				}
				if (valid) {
					if ((number < 100) || (number > 999)) {
						error = getString(R.string.kem_asm_no_must_be_between_100_999);
					} else {
						int d1 = number / 100;
						int d2 = (number / 10) % 10;
						int d3 = number % 10;
						int digitSum = d1 + d2 + d3;
						if ((digitSum == 4) || (digitSum == 12) || (digitSum == 20)) {
							error = null;
						} else {
							error = getString(R.string.kem_asm_no_total_of_digits_invalid);
						}
					}
				}
			}
		} else {
			error = getString(R.string.kem_please_provide_a_value);
		}
		return error;
	}

	/**
	 * Bind views over the layout
	 */
	private void bindViews() {
		// NOTE: Other views are already bound
		ashtamangalaLayout = (LinearLayout) findViewById(R.id.ll_hi_ashtamangala_host);
		rashiSpinner = (Spinner) findViewById(R.id.sp_hi_birth_rashi);
		prashnaNoInput = (SprinkleEditText) findViewById(R.id.stv_hi_prashna_no);
		sprushtangaInput = (SprinkleEditText) findViewById(R.id.stv_hi_sprushtanga);
		swarnaInput = (SprinkleEditText) findViewById(R.id.stv_hi_swarna);
		pruchakaInput = (SprinkleEditText) findViewById(R.id.stv_hi_pruchaka);
		tambulaInput = (SprinkleEditText) findViewById(R.id.stv_hi_tambula);
		// The spinner is filled with the sign names, and saveInput and updateViews convert its
		// positions to stored rashi values by one.
		UiUtils.populateSpinner(this, rashiSpinner, Translations.getSignNames(), "BirthRashi");
		// The prashna filter admits 1 to 999, which is wider than validateAsmNo, so values under
		// 100 or with a wrong digit sum still reach validation.
		prashnaNoInput.setFilters(new InputFilter[] {
			new RangeInputFilter(1, 999)
		});
		sprushtangaInput.setFilters(new InputFilter[] {
			new RangeInputFilter(1, 12)
		});
		swarnaInput.setFilters(new InputFilter[] {
			new RangeInputFilter(1, 12)
		});
		// Pruchaka's 1 to 27 matches the range that validatePruchaka checks.
		pruchakaInput.setFilters(new InputFilter[] {
			new RangeInputFilter(1, 27)
		});
		tambulaInput.setFilters(new InputFilter[] {
			new RangeInputFilter(1, 1000)
		});
	}

	/**
	 * Set the time to internal data
	 * 
	 * @param hour Hour
	 * @param minute Minute
	 * @param second Second
	 */
	private void setTime(int hour, int minute, int second) {
		// The hour is stored in 24-hour form as delivered, and the labels refresh without touching
		// typed inputs.
		if (kundliData != null) {
			kundliData.setTime(hour, minute, second);
		}
		updateViews(false);
	}

	/**
	 * Save the current input to the birth details object
	 */
	final void saveInput() {
		// An unchecked group reports -1, which falls into the female branch.
		kundliData.setGender(genderGroup.getCheckedRadioButtonId() == R.id.rb_hi_male ? 0
				: 1);
		// Stored trimmed, the name the save button's existence check looks up.
		kundliData.setName(nameInput.getText().toString().trim());
		int rashi = rashiSpinner.getSelectedItemPosition() + 1;
		// Unparsable or empty entries fall back to 444 for the prashna number and 1 for the rest.
		// No validation happens here, so save calls validateInput first.
		int prashnaNo = parseIntOrDefault(prashnaNoInput.getText(), 444);
		int sprushtanga = parseIntOrDefault(sprushtangaInput.getText(), 1);
		int swarna = parseIntOrDefault(swarnaInput.getText(), 1);
		int pruchaka = parseIntOrDefault(pruchakaInput.getText(), 1);
		int tambula = parseIntOrDefault(tambulaInput.getText(), 1);
		// setSpecialValues takes swarna, pruchaka, tambula, prashna number, rashi and sprushtanga
		// in that order.
		kundliData.setSpecialValues(swarna, pruchaka, tambula, prashnaNo, rashi, sprushtanga);
	}

	/**
	 * Setup pickers
	 * 
	 * @param savedInstanceState Saved data from before
	 */
	private void setupPickers(Bundle savedInstanceState) {
		// Get selector type
		int selType = CalculationPrefs.getIntOption(this,
				"display_date_time_selector_type", 0);
		// Setup date picker
		DatePickerFragment dtPicker = UiUtils.createDatePicker(selType, this, kundliData.getYear(),
				kundliData.getMonth() - 1, kundliData.getDay());
		HoroscopeInputDatePickerListener datePickerListener = new HoroscopeInputDatePickerListener(
				HoroscopeInputActivity.this, dtPicker);
		dateHost.setOnClickListener(datePickerListener);
		// Setup time picker
		TimePickerFragment tmPicker = UiUtils.createPicker(selType, this, kundliData.getHour(),
				kundliData.getMinute(), kundliData.getSecond(), false);
		HoroscopeInputTimePickerListener tmPickerListener = new HoroscopeInputTimePickerListener(
				HoroscopeInputActivity.this, tmPicker);
		timeHost.setOnClickListener(tmPickerListener);
		// Setup location picker
		LocationPickerDialog locPicker = LocationPickerDialog.newInstance(this,
				kundliData.getLocationName(), kundliData.getLongitude(), kundliData.getLatitude(),
				kundliData.getTimezone());
		LocationPickerClickListener locPickerListener = new LocationPickerClickListener(this,
				locPicker);
		locationHost.setOnClickListener(locPickerListener);
		// If there is saved state, check and set the listener for fragments
		if (savedInstanceState != null) {
			FragmentManager fragmentManager = getSupportFragmentManager();
			DatePickerFragment dpf = (DatePickerFragment) fragmentManager.findFragmentByTag("datepicker");
			if (dpf != null) {
				dpf.setListener(this);
			}
			TimePickerFragment tpf = (TimePickerFragment) fragmentManager.findFragmentByTag("timepicker");
			if (tpf != null) {
				tpf.setListener(this);
			}
			LocationPickerDialog ldf = (LocationPickerDialog) fragmentManager.findFragmentByTag("locationpicker");
			if (ldf != null) {
				ldf.setListener(this);
			}
		}
	}

	/**
	 * Validate the input
	 * 
	 * @return Is the input valid?
	 */
	final boolean validateInput() {
		// Only type 2 is checked. Both fields are checked even after the first fails, so both
		// errors can show at once, and a null error is passed to the field as well.
		boolean noError = true;
		if (kundliData.getKundliType() == 2) {
			String error = validateAsmNo(prashnaNoInput.getText());
			prashnaNoInput.setLocalizedError(error);
			if (error != null) {
				noError = false;
			}
			// The zero-based position is passed, as validatePruchaka expects.
			int rashi = rashiSpinner.getSelectedItemPosition();
			error = validatePruchaka(pruchakaInput.getText(), rashi);
			pruchakaInput.setLocalizedError(error);
			if (error != null) {
				noError = false;
			}
		}
		return noError;
	}

	/**
	 * Save the input loaded in this activity.
	 */
	final void save() {
		// Nothing is copied or stored when validation fails; the error texts set on the fields are
		// the only feedback.
		if (validateInput()) {
			saveInput();
			kundliSaver.save(kundliData);
			showToast(R.string.as_saved_successfully);
		}
	}

	/**
	 * Choose an existing kundli
	 */
	final void chooseKundli() {
		// Request code 1 is the code that onActivityResult matches.
		Intent intent = new Intent(HoroscopeInputActivity.this, ChooseKundliActivity.class);
		startActivityForResult(intent, 1);
	}

	@Override
	protected String getSubtitle() {
		return UiUtils.format("%s %s",
				Translations.getKundliTypeName(kundliData.getKundliType()),
				getString(R.string.as_label_details));
	}

	@Override
	public void onLocationPicked(LocationPickerDialog dialog, String locationName,
			double longitude, double latitude, double timezone) {
		if (kundliData != null) {
			kundliData.setLocationName(locationName);
			kundliData.setLatitude(latitude);
			kundliData.setLongitude(longitude);
			kundliData.setTimezone(timezone);
			// The location is written to AppSettings, which setupActivity loads on a fresh start,
			// so the next new screen begins at this place.
			kundliData.save(getSharedPreferences("AppSettings", MODE_PRIVATE));
		}
		updateViews(false);
	}

	@Override
	public void onTimeSet(TimePickerFragment fragment, int hour, int minute, int second) {
		setTime(hour, minute, second);
	}

	@Override
	public void onDateSet(DatePickerFragment fragment, int year, int month, int day) {
		setDate(year, month, day);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent result) {
		if ((requestCode == 1) && (resultCode == RESULT_OK)) {
			// The chosen chart arrives as the serializable extra sel_kundli and is copied into the
			// shared data. The inputs are rewritten from kundliData even when the extra is
			// missing.
			BirthBase selected = (BirthBase) result.getSerializableExtra("sel_kundli");
			if (selected != null) {
				kundliData.copyFrom(selected);
			}
			updateViews(true);
		} else {
			super.onActivityResult(requestCode, resultCode, result);
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_hi_input);
		setupActivity(savedInstanceState);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		UiUtils.addIconMenuItem(this, menu, R.id.mi_current_time, R.string.as_label_now,
				IconId.ic_current_time);
		return true;
	}

	@Override
	protected void onDestroy() {
		// Closes the DAO opened in setupActivity.
		kundliSaver.close();
		super.onDestroy();
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean consumed = true;
		switch (item.getItemId()) {
			case R.id.mi_current_time:
				Calendar now = Calendar.getInstance();
				// Calendar.MONTH is zero-based, matching setDate's plus one, and an unlicensed app
				// still gets its year forced to 2013.
				setDate(now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH));
				setTime(now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE), now.get(Calendar.SECOND));
				showToast(R.string.as_msg_current_date_time_set);
				break;
			default:
				consumed = super.onOptionsItemSelected(item);
		}
		return consumed;
	}

	@Override
	protected void onPause() {
		super.onPause();
		// StyledDialog.dismissAll is called with this activity whenever it pauses, which covers
		// dialogs such as the year notice from setDate.
		StyledDialog.dismissAll(this);
	}
}
