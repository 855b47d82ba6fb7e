/*
 * Supplies English and transliterated labels for a horoscope program by filling string tables that
 * the class inherits from StringTableBase, all inside its one constructor. Each table is a plain
 * array read by position, so the order of entries matters: moving, inserting or dropping an entry
 * shifts every label after it. Several tables run in parallel with others, such as a full name and
 * its abbreviation, or a chart name and its life area, and must keep equal lengths and matching
 * order. No other state or logic lives here, so an instance is ready to use as soon as it is
 * constructed.
 */
package com.jm.kundli.strings;

/**
 * English version of the string tables.
 */
public class AstroLookupTables extends StringTableBase {
	/**
	 * Assigns fresh arrays on every construction, so each instance holds its own arrays. A field
	 * not assigned here keeps whatever StringTableBase gives it.
	 */
	public AstroLookupTables() {
		genders = new String[] { "Male", "Female" };
		// Index 0 is "No" and index 1 is "Yes", so a 0/1 flag selects its label directly.
		// yesLabels on the next line holds the same two entries in a separate array.
		yesNoLabels = new String[] { "No", "Yes" };
		yesLabels = new String[] { "No", "Yes" };

		// Ten entries with the ascendant first. planetAbbreviations must keep the same ten
		// positions: for example, index 3 gives "Kuja" here and "Kj" there.
		planetNames = new String[] { "Lagna", "Ravi", "Chandra", "Kuja", "Budha", "Guru", "Shukra", "Shani", "Rahu", "Ketu" };
		planetAbbreviations = new String[] { "Lg", "Rv", "Ch", "Kj", "Bu", "Gu", "Sk", "Sa", "Ra", "Ke" };

		// Twelve signs from Mesha to Meena. signAbbreviations mirrors this order, so index 7
		// yields "Vruschika" and "Vk".
		signNames = new String[] { "Mesha", "Vrushabha", "Mithuna", "Karkataka", "Simha", "Kanya", "Tula",
				"Vruschika", "Dhanu", "Makara", "Kumbha", "Meena" };
		signAbbreviations = new String[] { "Me", "Vr", "Mi", "Ka", "Si", "Kn", "Tu", "Vk", "Dh", "Ma", "Ku", "Mn" };

		// Sixty names in cycle order, from index 0 "Prabhava" through index 59 "Kshaya", so a
		// lookup must stay within 0 to 59.
		samvatsaraNames = new String[] { "Prabhava", "Vibhava", "Shukla", "Pramoda", "Prajapati", "Angira", "Srimukha",
				"Bhava", "Yuva", "Dhata", "Iswara", "Bahudhanya", "Pramathi", "Vikrama", "Vrusha", "Chitrabhanu",
				"Swabhanu", "Tharana", "Parthiva", "Vyaya", "Sarvajit", "Sarvadhari", "Virodhi", "Vikruti", "Khara",
				"Nandana", "Vijaya", "Jaya", "Manmatha", "Durmukhi", "Hevilambi", "Vilambi", "Vikari", "Sharvari",
				"Plava", "Shubhakrut", "Sobhana", "Krodhi", "Viswavasu", "Parabhava", "Plavanga", "Keelaka", "Saumya",
				"Sadharana", "Virodhikrut", "Paridhavi", "Pramadi", "Ananda", "Rakshasa", "Anala", "Pingala", "Kalayukti",
				"Siddharti", "Roudra", "Dhurmathi", "Dundubhi", "Rudhirodghari", "Rakthakshi", "Krodana", "Kshaya" };

		ayanaNames = new String[] { "Uttarayana", "Dakshinayana" };

		rituNames = new String[] { "Vasanta", "Greeshma", "Varsha", "Sharad", "Hemanta", "Shishira" };

		masaNames = new String[] { "Chaitra", "Vaisaakha", "Jyeshtha", "Aashaadha", "Sraavana", "Bhaadrapada",
				"Aaswayuja", "Kaarteeka", "Maargasira", "Pushya", "Maagha", "Phaalguna" };

		pakshaNames = new String[] { "Shukla", "Krishna" };

		masaSuffixes = new String[] { "", "Adhika", "Kshaya" };

		// Sixteen entries: fourteen ordinals, then "Purnima" at index 14 and "Amavasya" at index
		// 15. The last two tithis therefore have distinct names rather than a repeated ordinal.
		tithiNames = new String[] { "Prathama", "Dwitiya", "Tritiya", "Chaturthi", "Panchami", "Shashti", "Saptami",
				"Ashtami", "Navami", "Dasami", "Ekadashi", "Dvadashi", "Trayodashi", "Chaturdashi", "Purnima",
				"Amavasya" };

		// Starts at Sunday, index 0. calendarWeekdayNames further down holds the same seven names
		// in its own array, so editing one leaves the other unchanged.
		weekdayNames = new String[] { "Sunday", "Monday", "Tuesday", "Wednesday", "Thursday", "Friday", "Saturday" };

		// Twenty-seven yoga names, index 0 to 26.
		yogaNames = new String[] { "Vishkambha", "Preeti", "Ayushman", "Soubhagya", "Shobhana", "Athiganda", "Sukarma",
				"Dhruti", "Shoola", "Gandha", "Vriddhi", "Dhruva", "Vyaghata", "Harshana", "Vajra", "Siddhi", "Vyatipata",
				"Variyan", "Parigha", "Shiva", "Siddha", "Sadhya", "Shubha", "Shukla", "Brahma", "Aindra", "Vaidhriti" };

		// Eleven karanas. Entry 6 carries a second name in parentheses, which is part of the
		// displayed text.
		karanaNames = new String[] { "Bava", "Balava", "Kaulava", "Taitila", "Garaja", "Vanija", "Bhadra (Vishti)",
				"Shakuna", "Chatushpada", "Nagavan", "Kimstughna" };

		// Twenty-three entries, paired by position with upagrahaAbbreviations below. For example,
		// index 11 is "D9 Lagna" here and "L9" there.
		upagrahaNames = new String[] { "Mandi", "Gulika", "Dhooma", "Vyatipata", "Parivesha", "Chapa", "Upaketu",
				"Kala", "Mrityu", "Ardhaprahara", "Yamaghantaka", "D9 Lagna", "Udaya Lagna", "Bhava Lagna", "Hora Lagna",
				"Ghatika Lagna", "Vighati Lagna", "Sree Lagna", "Varnada Lagna", "Pranapada Lagna", "Indu Lagna",
				"Yoga Sputa", "Avayoga Sputa" };
		// Must stay at 23 entries in upagrahaNames order.
		upagrahaAbbreviations = new String[] { "Md", "Gk", "Dm", "Vy", "Pv", "Ch", "Uk", "Kl", "Mr", "Ap", "Yk",
				"L9", "UL", "BL", "HL", "GL", "VL", "SL", "NL", "PL", "IL", "YS", "AS" };

		// Twenty-six entries, the same length as lifeAreaNames. From index 23 on, the last three
		// names ("Bhava", "Chandra Bhava", "Shukra Bhava") are identical in both tables.
		divisionalChartNames = new String[] { "Rashi", "Navamsha", "Hora", "Drekkana", "Chaturthamsha",
				"Panchamsha", "Shashtamsha", "Saptamsha", "Ashtamsha", "Dashamsha", "Rudramsha", "Dwadashamsha",
				"Shodashamsha", "Vimshamsha", "Siddhamsha", "Nakshatramsha", "Trimshamsha", "Khavedamsha",
				"Akshavedamsha", "Shashtyamsha", "Navanavamsha", "Ashtottaramsha", "Dvadasdvadasamsha", "Bhava",
				"Chandra Bhava", "Shukra Bhava" };

		// Twenty-seven entries, matching in count both nakshatraAbbreviations and the 27 rows of
		// syllableTable.
		nakshatraNames = new String[] { "Aswini", "Bharani", "Kritika", "Rohini", "Mrigasira", "Ardra", "Punarvasu",
				"Pushya", "Aslesha", "Magha", "Poorva Phalguni", "Uttara Phalguni", "Hasta", "Chitra", "Swati", "Visakha",
				"Anuradha", "Jyehsta", "Moola", "Poorvashadha", "Uttarashadha", "Sravana", "Dhanshita", "Satabishaj",
				"Poorva Bhadrapada", "Uttara Bhadrapada", "Revati" };

		// Four-letter codes in nakshatraNames order: for example, index 10 "Poorva Phalguni" maps
		// to "PPha".
		nakshatraAbbreviations = new String[] { "Ashv", "Bhar", "Krit", "Rohi", "Mrig", "Ardr", "Puna", "Push", "Ashl",
				"Magh", "PPha", "UPha", "Hast", "Chit", "Swat", "Visa", "Anur", "Jyes", "Mula", "PAsh", "UAsh", "Srav",
				"Dhan", "Shat", "PBha", "UBha", "Reva" };

		yoniAnimals = new String[] { "Horse", "Elephant", "Sheep", "Serpent", "Dog", "Cat", "Rat", "Cow", "Buffalo",
				"Tiger", "Deer", "Monkey", "Lion", "Mongoose" };

		pingalaNames = new String[] { "Pingala", "Mangala", "Bhramari", "Bhadrika", "Dhanya", "Siddha", "Ulka", "Sankata" };

		varnaNames = new String[] { "Brahmin", "Kshatriya", "Vaishya", "Shudra" };

		// Holds the same five elements as tattvaNames but in a different order (Agni first here,
		// Pruthvi first there). An index into one table does not name the same element in the
		// other.
		panchaBhutaNames = new String[] { "Agni", "Pruthvi", "Vayu", "Jala", "Akasha" };

		animalClassNames = new String[] { "Chatuspad", "Dwipad", "Jalachara", "Vanachara", "Keeta" };

		phaseNames = new String[] { "Adi", "Madhya", "Antya" };

		ganaNames = new String[] { "Deva", "Manushya", "Rakshasa" };

		dhatuNames = new String[] { "Silver", "Copper", "Gold", "Iron" };

		chogadiNames = new String[] { "Amrita", "Kaala", "Shubha", "Roga", "Utpata", "Chara", "Laabha" };

		panchakaNames = new String[] { "Nanda", "Badra", "Jaya", "Rikta", "Purna" };

		karakaNames = new String[] { "Atma", "Amatya", "Bhratru", "Matru", "Putra", "Gnati", "Pitri", "Dhara" };

		bhavaNames = new String[] { "Arudha", "Dhana", "Vikrama", "Sukha", "Mantra", "Roga", "Dhara", "Randhra",
				"Pitru", "Karma", "Labha", "Upa" };
		// Symbols of the chara karakas (karakaNames order) and of the arudhas (bhavaNames order).
		karakaSymbols = new String[] { "AK", "AmK", "BK", "MK", "PK", "GK", "PiK", "DK" };
		arudhaSymbols = new String[] { "AL", "A2", "A3", "A4", "A5", "A6", "A7", "A8", "A9", "A10", "A11", "UL" };

		ayanamsaNames = new String[] { "N. C. Lahiri (Chitrapaksha)", "Raman", "Usha Shashi", "Krishnamurthy",
				"Yukteshwar", "Sayana", "Custom" };

		tarabalaNames = new String[] { "Janma", "Sampat", "Vipat", "Kshema", "Pratyak", "Sadhana", "Vadha", "Mitra",
				"Parammitra" };

		// Five grades, from worst at index 0 to best at index 4.
		strengthLevels = new String[] { "Very Bad", "Bad", "Not Good", "Good", "Very Good" };

		// Three shadbala tables of 6, 5 and 9 names, each indexed on its own.
		shadbalaMajor = new String[] { "Sthana Bala", "Kala Bala", "Digbala", "Cheshta Bala", "Drikbala", "Naisargika Bala" };
		shadbalaSecondary = new String[] { "Uccha Bala", "Saptavarga Bala", "Oja Yugma Bala", "Kendra Bala", "Drekkana Bala" };
		shadbalaTertiary = new String[] { "Natonnata Bala", "Tribhaga Bala", "Paksha Bala", "Vara Bala", "Hora Bala",
				"Maasa Bala", "Abda Bala", "Ayana Bala", "Yuddha Bala" };

		// Nine states, index-aligned with dignityAbbreviations: for example, index 4 "Adhimitra"
		// shortens to "Adi Mt".
		dignityStates = new String[] { "Adhishatru", "Shatru", "Sama", "Mitra", "Adhimitra", "Swakshetra",
				"Debilated", "Exalted", "Moolatrikona" };
		dignityAbbreviations = new String[] { "Adi St", "Shatru", "Sama", "Mitra", "Adi Mt", "Swa", "Debil", "Exalt",
				"M.Trik" };

		sahamNames = new String[] { "Punya", "Vidya", "Yashas", "Mitra", "Mahatmya", "Asha", "Samarta",
				"Bhratru", "Gourava", "Pitru", "Rajya", "Matru", "Putra", "Jeeva", "Karma", "Roga", "Kali", "Shastra",
				"Bandhu", "Mrityu", "Paradesha", "Artha", "Paradhara", "Vanika", "Karyasiddhi", "Vivaha", "Santapa",
				"Shraddha", "Preeti", "Jadya", "Vyapara", "Shatru", "Jalapatana", "Bandhana", "Apamrityu", "Labha",
				"Manmatha", "Kshama", "Anyakarma", "Prasava", "Paneeyapata" };

		// Both this list and the next have eight entries. "Simha", "Shwana" and "Gaja" sit at the
		// same positions (2, 3 and 6) in each.
		dhwajaAdiNames = new String[] { "Dwaja", "Dhooma", "Simha", "Shwana", "Vrushabha", "Khara", "Gaja", "Kaka" };
		garudaAdiNames = new String[] { "Garuda", "Marjara", "Simha", "Shwana", "Sarpa", "Aakhu", "Gaja", "Shasha" };

		tattvaNames = new String[] { "Pruthvi", "Agni", "Jala", "Vayu", "Aakasha" };

		// Sixty-three labels in one flat array. The blank line only separates the first 29 entries
		// (indices 0 to 28, ending with "Panchabhoota") from the rest, which start with "Madhya
		// Phala" at index 29.
		sutraNames = new String[] {
				"Chandra Kriya", "Chandra Avasta", "Chandra Vela",
				"Samanya Sutra (Pritvi)", "Adhipa Sutra (Jala)", "Amsha Sutra (Agni)", "Nakshatra Sutra (Vayu)", "Maha Sutra (Akasha)",
				"Tambula Graha", "Tambula Rashi",
				"Graha 1", "Graha 2", "Graha 3",
				"Yoni 1", "Yoni 2", "Yoni 3",
				"Jantu 1", "Jantu 2", "Jantu 3",
				"Panchabhoota 1", "Panchabhoota 2", "Panchabhoota 3",
				"Paksha", "Tithi", "Nakshatra", "Vaara", "Rashi", "Graha", "Panchabhoota",

				"Madhya Phala", "Sankhya Phala",
				"Balanna Varjya Nakshatra", "Bhootodaya", "Nakshatra Gandantha", "Nakshatra Sandhi", "Tithi Sandhi",
				"Gulikodaya", "Ahi Shiras", "Ekargala", "Pradosha", "Ravi Drishti", "Sankranti", "Taranukoola",
				"Rashi Sandhi", "Amsha Sandhi", "Dina Mrutyu", "Dagda Yoga", "Shubha Yoga", "Vishti Karana",
				"Rikta Tithi", "Ashtami", "Sthira Karana", "Usna Shika", "Visha Ghati", "Amruta Ghati",
				"Janmashtama", "Papa Drishti", "Papa Udaya", "Trayodashi", "Shubodaya", "Shubha Drishti", "Shubha Muhurta", "Chatra Rashi"
		};

		// Thirty-seven entries. The three "Santana Tithi Sputa" names at indices 15 to 17 differ
		// only in their parenthesised suffix.
		sputaNames = new String[] {
				"Trisputa", "Chatusputa", "Panchasputa", "Pranasputa", "Dehasputa", "Mrityusputa",
				"Sookshma Trisputa", "Dhooma", "Vyatipata", "Parivesha", "Indrachapa", "Upaketu",
				"Jivadhistita", "Jivendu Kshitija", "Ravindushukravanija",
				"Santana Tithi Sputa (Panchagnashashi)", "Santana Tithi Sputa (Chandrastatwa)", "Santana Tithi Sputa (Ravindushukra)",
				"Marana Shani", "Aarooda Sputa", "Veeti Sputa", "Chatra Sputa", "Asc+Ravi Yoga", "Sannidya Sputa",
				"Chaitanya Sputa", "Chalana Sputa", "Karana Sputa", "Prasada Sputa", "Pakshantara Prasada Sputa",
				"Angana Sputa", "MM Sputa", "Deepa Sputa", "Acharya Sputa", "Pakshantara Acharya Sputa",
				"Devalaka Sputa", "Dwaja Sputa", "Prashna Sputa"
		};

		prognosisNames = new String[] { "Jeeva", "Roga", "Mrityu" };
		sputaKinds = new String[] { "Beeja Sputa", "Kshetra Sputa" };

		// Index 0 holds a dash rather than a category name, and the named entries run from index 1
		// to 5.
		ayudhaNames = new String[] { "-", "Ayudha", "Sarpa", "Pashu", "Pakshi", "Ayudha Pakshi" };
		kundliTypes = new String[] { "Birth", "Prashna", "Ashtamangala", "Panchanga", "Match Making", "Tajika" };
		muhurtaKalaNames = new String[] { "Rahu Kala", "Gulika Kala", "Yamakantaka Kala", "Amrita Kala", "Varjyam",
				"Durmuhurta - 1", "Durmuhurta - 2", "Abhijit Muhurta" };

		balaStages = new String[] { "Bala", "Kumara", "Yuva", "Vridda", "Mrita" };
		jagratNames = new String[] { "Jaagrita", "Swapna", "Sushupti" };
		deeptaStates = new String[] { "Deepta", "Swastha", "Pramudita", "Shanta", "Deena", "Dukhita", "Kala", "Vikala",
				"Kopita" };

		calendarWeekdayNames = new String[] { "Sunday", "Monday", "Tuesday", "Wednesday", "Thursday", "Friday", "Saturday" };
		monthNames = new String[] { "January", "February", "March", "April", "May", "June", "July", "August",
				"September", "October", "November", "December" };
		directionNames = new String[] { "North", "South", "East", "West" };
		meanTrueNames = new String[] { "Mean", "True" };
		// Paired by position with divisionalChartNames: index 9 "Career/Profession" sits opposite
		// "Dashamsha". Where no area is named, the chart name itself is repeated, as at index 5
		// "Panchamsha".
		lifeAreaNames = new String[] { "Overall Life", "Marriage/Spouse", "Wealth", "Co-born", "Property/Fortunes",
				"Panchamsha", "Shashtamsha", "Progeny", "Ashtamsha", "Career/Profession", "Rudramsha", "Parents",
				"Vehicles/Luxury", "Spiritualism", "Learning", "Strengths/Weaknesses", "Evils", "Auspicious",
				"Patrilineal legacy", "Past Karma", "Navanavamsha", "Ashtottaramsha", "Dvadasdvadasamsha", "Bhava",
				"Chandra Bhava", "Shukra Bhava" };

		invocationLine = "|| Sri Ganeshaya Namaha ||";
		// Holds two lines joined by an embedded newline, so whatever renders it must handle the
		// line break.
		horoscopeHeader = "| Janani Janma Soukhyanam Vardhinee Kula Sampadam |\n| Padavi Poorva Punyanam Likhyate Janma Patrika |";
		// Nine messages read by position, with "Ok" at index 0. New messages must be appended so
		// that existing positions keep their text.
		errorMessages = new String[] { "Ok", "Invalid Horoscope Type", "Unable to create storage directory",
				"Kundli information not provided", "Invalid storage file name", "Report layout could not be loaded",
				"Unable to create output file", "Unknown error while generating PDF", "Error while closing output file" };

		// Twenty-seven rows of four syllables, the same number of rows as nakshatraNames. A lookup
		// needs both a row index and a column index from 0 to 3.
		syllableTable = new String[][] {
				{ "Chu", "Che", "Cho", "La" },
				{ "Li", "Lu", "Le", "Lo" },
				{ "A", "I", "U", "E" },
				{ "O", "Va", "Vi", "Vu" },
				{ "Ve", "Vo", "Ka", "Ki" },
				{ "Ku", "Gha", "Knya", "Cha" },
				{ "Ke", "Ko", "Ha", "Hi" },
				{ "Hu", "He", "Ho", "Da" },
				{ "Di", "Du", "De", "Do" },
				{ "Ma", "Mi", "Mu", "Me" },
				{ "Mo", "Ta", "Ti", "Tu" },
				{ "Te", "To", "Pa", "Pi" },
				{ "Pu", "Sha", "Na", "Tha" },
				{ "Pe", "Po", "Ra", "Ri" },
				{ "Ru", "Re", "RO", "Ta" },
				{ "Ti", "Tu", "Te", "To" },
				{ "Na", "Ni", "Nu", "Ne" },
				{ "NO", "Ya", "Yi", "Yu" },
				{ "Ye", "Yo", "Ba", "Bi" },
				{ "Bu", "Dha", "Bha", "Dha" },
				{ "Be", "Bo", "Ja", "Ji" },
				{ "Shi", "Shu", "She", "Sho" },
				{ "Ga", "Gi", "Gu", "Ge" },
				{ "Go", "Sa", "Si", "Su" },
				{ "Se", "So", "Da", "Di" },
				{ "Du", "Kha", "Jha", "Tha" },
				{ "De", "Do", "Ca", "Ci" }
		};
		// Jagged array with rows of 5, 6, 9 and 15 names. The second row repeats the first and
		// adds "Mukuta". Code reading this table must use each row's own length rather than a
		// fixed width.
		vaisheshikamshaNames = new String[][] {
				{ "Kimsuka", "Vyanjana", "Chamara", "Chatra", "Kundala" },
				{ "Kimsuka", "Vyanjana", "Chamara", "Chatra", "Kundala", "Mukuta" },
				{ "Parijata", "Uttama", "Gopura", "Simhasana", "Paravata", "Devaloka", "Brahmaloka", "Sakravahana",
						"Sridhama" },
				{ "Bhedaka", "Kusuma", "Nagapushpa", "Kanduka", "Kerala", "Kalpa Vriksha",
						"Chandana Vana", "PoornaChandra", "Uchchaisravas", "Dhanvantari",
						"Suryakanta", "Vidruma", "Chakra Simhasana", "Goloki", "Sri Vallabha" }
		};
	}
}
