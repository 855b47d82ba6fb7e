/*
 * Builds the menu trees for the app's screens from a shared registry of sub-entries. createMenu
 * picks a builder by an integer type and, for every type except 6, first makes sure the static
 * subItems map is filled. The chart builders read ReportType keys from that map and hang the
 * results, mostly via copy(), under one top-level MenuEntry per ChartTab, then append those
 * entries to the root. The dashboard builder does not use the registry and adds flat entries
 * straight to the root. The registry is filled once and kept in a static field, while each
 * createMenu call returns a new MenuRoot.
 */
package com.jm.kundli.menu;

import com.jm.kundli.R;
import com.jm.sprinkle.helpers.IconId;
import com.jm.sprinkle.menu.MenuGroup;
import com.jm.sprinkle.menu.MenuEntry;
import com.jm.sprinkle.menu.MenuRoot;

import java.util.HashMap;

/**
 * Holds no instance state: every member is static, and createMenu is the only public entry point.
 */
public final class MenuFactory {
    /**
     * Registry from ReportType to a template MenuEntry, filled on first use by registerSubItems.
     * Builders read it by key, so a key that was never registered makes HashMap.get return null,
     * and the copy() call after it then throws NullPointerException. A new ReportType must
     * therefore be registered before any builder looks it up.
     */
    private static final HashMap<ReportType, MenuEntry> subItems = new HashMap<ReportType, MenuEntry>();

    /**
     * Returns a new MenuRoot for the given type. Example: createMenu(3) fills the registry on its
     * first call, then addAshtamangalaMenu adds the three basic groups plus the Ashtamangala
     * group, giving four top-level entries. A type outside 0 to 3 and 6, such as 5, still fills
     * the registry but matches no case and returns an empty root.
     */
    public static MenuRoot createMenu(int type) {
        MenuRoot root = new MenuRoot();

        // 6: dashboard, 0: full chart menu, 1: panchanga, 2: compact, 3: ashtamangala
        if (type == 6) {
            // The dashboard uses no registered sub-entries, so the registry stays empty if only
            // the dashboard has been built so far.
            addDashboardItems(root);
        } else {
            // One-time fill: after the first non-dashboard call the map is non-empty, so later
            // calls skip registration. It must run before the switch because every case reads from
            // the map.
            if (subItems.size() <= 0) {
                registerSubItems();
            }

            // No default branch, so an unlisted type leaves root empty.
            switch (type) {
                case 0:
                    addFullMenu(root);
                    break;
                case 1:
                    addPanchangaMenu(root);
                    break;
                case 2:
                    addCompactMenu(root);
                    break;
                case 3:
                    addAshtamangalaMenu(root);
                    break;
            }
        }

        return root;
    }

    /**
     * Stores one template per ReportType, each with the generic sub-item icon and -1 for
     * summaryId; only the title resource differs. Insertion order here does not set display order,
     * because HashMap keeps none. The order shown comes only from the addItem sequences in the
     * builders.
     */
    private static void registerSubItems() {
        registerSubItem(ReportType.EntryInfo,
                IconId.ic_menu_item_sub, R.string.as_menu_entry_info, -1);

        registerSubItem(ReportType.AvakahadaChakra,
                IconId.ic_menu_item_sub, R.string.as_menu_avakahada_chakra, -1);

        registerSubItem(ReportType.GhatakaChakra,
                IconId.ic_menu_item_sub, R.string.as_menu_ghataka_chakra, -1);

        registerSubItem(ReportType.Panchanga,
                IconId.ic_menu_item_sub, R.string.as_menu_panchanga, -1);

        registerSubItem(ReportType.Charts,
                IconId.ic_menu_item_sub, R.string.as_menu_charts_info, -1);

        registerSubItem(ReportType.PlanetLongitudes,
                IconId.ic_menu_item_sub, R.string.as_menu_planet_longitudes, -1);

        registerSubItem(ReportType.Bhava,
                IconId.ic_menu_item_sub, R.string.as_menu_bhava, -1);

        registerSubItem(ReportType.GrahaMitratwa,
                IconId.ic_menu_item_sub, R.string.as_menu_graha_mitratwa, -1);

        registerSubItem(ReportType.VargaKoshtaka,
                IconId.ic_menu_item_sub, R.string.as_menu_varga_koshtaka, -1);

        registerSubItem(ReportType.Sahams,
                IconId.ic_menu_item_sub, R.string.as_menu_sahams, -1);

        registerSubItem(ReportType.Papata,
                IconId.ic_menu_item_sub, R.string.as_menu_papa, -1);

        registerSubItem(ReportType.VimshottariDasha,
                IconId.ic_menu_item_sub, R.string.as_menu_vimshottari_dasha, -1);

        registerSubItem(ReportType.AshtottariDasha,
                IconId.ic_menu_item_sub, R.string.as_menu_ashtottari_dasha, -1);

        registerSubItem(ReportType.YoginiDasha,
                IconId.ic_menu_item_sub, R.string.as_menu_yogini_dasha, -1);

        registerSubItem(ReportType.KaalaChakraDasha,
                IconId.ic_menu_item_sub, R.string.as_menu_kaala_chakra_dasha, -1);

        registerSubItem(ReportType.ShatTrimshatSamaDasha,
                IconId.ic_menu_item_sub, R.string.as_menu_shat_trimshat_sama_dasha, -1);

        registerSubItem(ReportType.ShodashottariDasha,
                IconId.ic_menu_item_sub, R.string.as_menu_shodashottari_dasha, -1);

        registerSubItem(ReportType.DwadashottariDasha,
                IconId.ic_menu_item_sub, R.string.as_menu_dwadashottari_dasha, -1);

        registerSubItem(ReportType.PanchottariDasha,
                IconId.ic_menu_item_sub, R.string.as_menu_panchottari_dasha, -1);

        registerSubItem(ReportType.ShatabdikaDasha,
                IconId.ic_menu_item_sub, R.string.as_menu_shatabdika_dasha, -1);

        registerSubItem(ReportType.ChaturashitiSamaDasha,
                IconId.ic_menu_item_sub, R.string.as_menu_chaturashiti_sama_dasha, -1);

        registerSubItem(ReportType.DwisaptatiSamaDasha,
                IconId.ic_menu_item_sub, R.string.as_menu_dwisaptati_sama_dasha, -1);

        registerSubItem(ReportType.ShashtihayaniDasha,
                IconId.ic_menu_item_sub, R.string.as_menu_shashtihayani_dasha, -1);

        registerSubItem(ReportType.SarvaAshtakavarga,
                IconId.ic_menu_item_sub, R.string.as_menu_sarva_ashtakavarga, -1);

        registerSubItem(ReportType.PrastaraAshtakavarga,
                IconId.ic_menu_item_sub, R.string.as_menu_prastara_ashtakavarga, -1);

        registerSubItem(ReportType.BhinnaAshtakavarga,
                IconId.ic_menu_item_sub, R.string.as_menu_bhinna_ashtakavarga, -1);

        registerSubItem(ReportType.TrikonaShodhana,
                IconId.ic_menu_item_sub, R.string.as_menu_trikona_shodhana, -1);

        registerSubItem(ReportType.EkadhipathyaShodhana,
                IconId.ic_menu_item_sub, R.string.as_menu_ekadhipathya_shodhana, -1);

        registerSubItem(ReportType.PindaShodhana,
                IconId.ic_menu_item_sub, R.string.as_menu_pinda_shodhana, -1);

        registerSubItem(ReportType.ShadBala,
                IconId.ic_menu_item_sub, R.string.as_menu_shadbala, -1);

        registerSubItem(ReportType.BhavaShashtyamsha,
                IconId.ic_menu_item_sub, R.string.as_menu_bhava_shashtyamsha, -1);

        registerSubItem(ReportType.BhavaBala,
                IconId.ic_menu_item_sub, R.string.as_menu_bhava_bala, -1);

        registerSubItem(ReportType.BhavaDrikBala,
                IconId.ic_menu_item_sub, R.string.as_menu_bhava_drik_bala, -1);

        registerSubItem(ReportType.Vimshopaka,
                IconId.ic_menu_item_sub, R.string.as_menu_vimshopaka, -1);

        registerSubItem(ReportType.Vaisheshikamsha,
                IconId.ic_menu_item_sub, R.string.as_menu_vaisheshikamsha, -1);

        registerSubItem(ReportType.RashimiGanita,
                IconId.ic_menu_item_sub, R.string.as_menu_rashmi_ganita, -1);

        registerSubItem(ReportType.GrahaAvastas,
                IconId.ic_menu_item_sub, R.string.as_menu_graha_avastas, -1);

        registerSubItem(ReportType.Navatara,
                IconId.ic_menu_item_sub, R.string.as_menu_navatara, -1);

        registerSubItem(ReportType.SpecialNakshatras,
                IconId.ic_menu_item_sub, R.string.as_menu_special_nakshatras, -1);

        registerSubItem(ReportType.NakshatraAspects,
                IconId.ic_menu_item_sub, R.string.as_menu_nakshatra_aspects, -1);

        registerSubItem(ReportType.CharaKaraka,
                IconId.ic_menu_item_sub, R.string.as_menu_chara_kaarakas, -1);

        registerSubItem(ReportType.JaiminiArudha,
                IconId.ic_menu_item_sub, R.string.as_menu_jaimini_arudha, -1);

        registerSubItem(ReportType.ParasharaCharaDasha,
                IconId.ic_menu_item_sub, R.string.as_menu_parashara_chara_dasha, -1);

        registerSubItem(ReportType.KNRaoCharaDasha,
                IconId.ic_menu_item_sub, R.string.as_menu_knrao_chara_dasha, -1);

        registerSubItem(ReportType.RangacharyaCharaDasha,
                IconId.ic_menu_item_sub, R.string.as_menu_rangacharya_chara_dasha, -1);

        registerSubItem(ReportType.NarayanaDasha,
                IconId.ic_menu_item_sub, R.string.as_menu_narayana_dasha, -1);

        registerSubItem(ReportType.Sudasha,
                IconId.ic_menu_item_sub, R.string.as_menu_sudasha, -1);

        registerSubItem(ReportType.LagnaKendradiRashiDasha,
                IconId.ic_menu_item_sub, R.string.as_menu_lagna_kr_dasha, -1);

        registerSubItem(ReportType.KNRaoSthiraDasha,
                IconId.ic_menu_item_sub, R.string.as_menu_knrao_sthira_dasha, -1);

        registerSubItem(ReportType.Dhoomaadi,
                IconId.ic_menu_item_sub, R.string.as_menu_dhoomaadi, -1);

        registerSubItem(ReportType.Trisputaadi,
                IconId.ic_menu_item_sub, R.string.as_menu_trisputaadi, -1);

        registerSubItem(ReportType.ExtendedPlanetInfo,
                IconId.ic_menu_item_sub, R.string.as_menu_ext_planet_info, -1);

        registerSubItem(ReportType.AsmSankhyaGanita,
                IconId.ic_menu_item_sub, R.string.as_menu_asm_samkhya_ganita, -1);

        registerSubItem(ReportType.AsmQualityOfTime,
                IconId.ic_menu_item_sub, R.string.as_menu_asm_quality_of_time, -1);

        registerSubItem(ReportType.AsmSutrasAndPhalas,
                IconId.ic_menu_item_sub, R.string.as_menu_asm_sutras_details, -1);

        registerSubItem(ReportType.AsmSputas,
                IconId.ic_menu_item_sub, R.string.as_menu_asm_sputas, -1);

        registerSubItem(ReportType.AsmTrisputaDasha,
                IconId.ic_menu_item_sub, R.string.as_menu_asm_trisputa_dasha, -1);

        registerSubItem(ReportType.PanchangaMuhurta,
                IconId.ic_menu_item_sub, R.string.as_menu_panchanga_muhurtas, -1);

        registerSubItem(ReportType.PanchangaHora,
                IconId.ic_menu_item_sub, R.string.as_menu_panchanga_hora, -1);

        registerSubItem(ReportType.PanchangaChougadiya,
                IconId.ic_menu_item_sub, R.string.as_menu_panchanga_chougadiya, -1);

        registerSubItem(ReportType.CharaKaraka,
                IconId.ic_menu_item_sub, R.string.as_menu_chara_kaarakas, -1);

        registerSubItem(ReportType.JaiminiArudha,
                IconId.ic_menu_item_sub, R.string.as_menu_jaimini_arudha, -1);
    }

    /**
     * Builds the template with the type's index() as the first argument and -1 as the second, then
     * stores it under that type. HashMap.put replaces any entry already stored for the same key.
     */
    private static void registerSubItem(ReportType type, IconId icon, int titleId, int summaryId) {
        subItems.put(type, new MenuEntry(type.index(), -1, icon, titleId, summaryId));
    }

    /**
     * Flat dashboard list of six screens and three filler entries, nine in all, added with
     * addNewItem rather than from registry templates. Positions: Horoscope 1, Prashna 2,
     * Ashtamangala 3, Panchanga 5, Settings 7, Licensing 9.
     */
    private static void addDashboardItems(MenuRoot root) {
        root.addNewItem(MainScreen.Horoscope.index(), IconId.ic_birth_kundli,
                R.string.as_dashboard_horoscope, -1);

        root.addNewItem(MainScreen.Prashna.index(), IconId.ic_prashna,
                R.string.as_dashboard_prashna, -1);

        root.addNewItem(MainScreen.Ashtamangala.index(), IconId.ic_ashtamangala,
                R.string.as_dashboard_ashtamangala, -1);

        // First filler entry, with ic_none and -1 for the title; the three fillers use ids -1, -2
        // and -3, one each.
        root.addNewItem(-1, IconId.ic_none, -1, -1);

        root.addNewItem(MainScreen.Panchanga.index(), IconId.ic_panchanga,
                R.string.as_dashboard_panchanga, -1);

        root.addNewItem(-2, IconId.ic_none, -1, -1);

        root.addNewItem(MainScreen.Settings.index(), IconId.ic_settings,
                R.string.as_dashboard_settings, -1);

        root.addNewItem(-3, IconId.ic_none, -1, -1);

        root.addNewItem(MainScreen.Licensing.index(), IconId.ic_license_key,
                R.string.as_dashboard_license, -1);

        // These position keys follow the insertion order above from 1, separator entries
        // included: 4, 6 and 8 are the three separators. Adding, removing or reordering an entry
        // changes which ones are hidden.
        root.getItemAt(4).setVisible(false);

        root.getItemAt(6).setVisible(false);

        root.getItemAt(8).setVisible(false);
    }

    /**
     * Builds five top-level groups in this order: Overview, Jaimini, DashaBhukti, Ashtakavarga and
     * Strengths. For each group a new MenuEntry is created and its getChildren() group is filled
     * from the registry. The entry is then passed to root.addItem.
     */
    private static void addFullMenu(MenuRoot root) {
        MenuEntry mainItem;
        MenuGroup subItemsGroup;

        mainItem = new MenuEntry(ChartTab.Overview.index(), -1,
                IconId.ic_overview, R.string.as_menu_overview, -1);

        // getChildren() gives the child group of the entry just created; the addItem calls below
        // fill it in the order they run.
        subItemsGroup = mainItem.getChildren();
        // The group receives what copy() returns, not the registry's template itself.
        subItemsGroup.addItem(subItems.get(ReportType.EntryInfo).copy());
        subItemsGroup.addItem(subItems.get(ReportType.AvakahadaChakra).copy());
        subItemsGroup.addItem(subItems.get(ReportType.GhatakaChakra).copy());
        subItemsGroup.addItem(subItems.get(ReportType.Panchanga).copy());
        subItemsGroup.addItem(subItems.get(ReportType.Charts).copy());
        subItemsGroup.addItem(subItems.get(ReportType.PlanetLongitudes).copy());
        subItemsGroup.addItem(subItems.get(ReportType.Bhava).copy());
        subItemsGroup.addItem(subItems.get(ReportType.GrahaMitratwa).copy());
        subItemsGroup.addItem(subItems.get(ReportType.VargaKoshtaka).copy());
        subItemsGroup.addItem(subItems.get(ReportType.Sahams).copy());
        // Navatara is placed between Sahams and Papata here, although it is registered much later;
        // only this call sequence sets where it appears.
        subItemsGroup.addItem(subItems.get(ReportType.Navatara).copy());
        subItemsGroup.addItem(subItems.get(ReportType.Papata).copy());

        // Appended only after all its children are added.
        root.addItem(mainItem);

        // Reuses ChartTab.Overview.index() as its id, so the first two top-level entries carry the
        // same id value.
        mainItem = new MenuEntry(ChartTab.Overview.index(), -1,
                IconId.ic_menu_item_main, R.string.as_menu_jaimini, -1);

        subItemsGroup = mainItem.getChildren();
        subItemsGroup.addItem(subItems.get(ReportType.CharaKaraka).copy());
        subItemsGroup.addItem(subItems.get(ReportType.JaiminiArudha).copy());
        subItemsGroup.addItem(subItems.get(ReportType.ParasharaCharaDasha).copy());
        subItemsGroup.addItem(subItems.get(ReportType.KNRaoCharaDasha).copy());
        subItemsGroup.addItem(subItems.get(ReportType.RangacharyaCharaDasha).copy());
        subItemsGroup.addItem(subItems.get(ReportType.NarayanaDasha).copy());
        subItemsGroup.addItem(subItems.get(ReportType.Sudasha).copy());
        subItemsGroup.addItem(subItems.get(ReportType.LagnaKendradiRashiDasha).copy());
        subItemsGroup.addItem(subItems.get(ReportType.KNRaoSthiraDasha).copy());

        root.addItem(mainItem);

        mainItem = new MenuEntry(ChartTab.DashaBhukti.index(), -1,
                IconId.ic_menu_item_main, R.string.as_menu_dasha_bhukti, -1);

        subItemsGroup = mainItem.getChildren();
        subItemsGroup.addItem(subItems.get(ReportType.VimshottariDasha).copy());
        // Yogini comes before Ashtottari here, the reverse of the registration order, and
        // KaalaChakraDasha is moved to the end of the group.
        subItemsGroup.addItem(subItems.get(ReportType.YoginiDasha).copy());
        subItemsGroup.addItem(subItems.get(ReportType.AshtottariDasha).copy());
        subItemsGroup.addItem(subItems.get(ReportType.ShatTrimshatSamaDasha).copy());
        subItemsGroup.addItem(subItems.get(ReportType.ShodashottariDasha).copy());
        subItemsGroup.addItem(subItems.get(ReportType.DwadashottariDasha).copy());
        subItemsGroup.addItem(subItems.get(ReportType.PanchottariDasha).copy());
        subItemsGroup.addItem(subItems.get(ReportType.ShatabdikaDasha).copy());
        subItemsGroup.addItem(subItems.get(ReportType.ChaturashitiSamaDasha).copy());
        subItemsGroup.addItem(subItems.get(ReportType.DwisaptatiSamaDasha).copy());
        subItemsGroup.addItem(subItems.get(ReportType.ShashtihayaniDasha).copy());
        subItemsGroup.addItem(subItems.get(ReportType.KaalaChakraDasha).copy());

        root.addItem(mainItem);

        // Six children, added in the same order they are registered.
        mainItem = new MenuEntry(ChartTab.Ashtakavarga.index(), -1,
                IconId.ic_menu_item_main, R.string.as_menu_ashtakavarga, -1);

        subItemsGroup = mainItem.getChildren();
        subItemsGroup.addItem(subItems.get(ReportType.SarvaAshtakavarga).copy());
        subItemsGroup.addItem(subItems.get(ReportType.PrastaraAshtakavarga).copy());
        subItemsGroup.addItem(subItems.get(ReportType.BhinnaAshtakavarga).copy());
        subItemsGroup.addItem(subItems.get(ReportType.TrikonaShodhana).copy());
        subItemsGroup.addItem(subItems.get(ReportType.EkadhipathyaShodhana).copy());
        subItemsGroup.addItem(subItems.get(ReportType.PindaShodhana).copy());

        root.addItem(mainItem);

        // This Strengths group has eight children. addBasicMenu builds a shorter one of six that
        // leaves out Vimshopaka and Vaisheshikamsha.
        mainItem = new MenuEntry(ChartTab.Strengths.index(), -1,
                IconId.ic_menu_item_main, R.string.as_menu_strengths, -1);

        subItemsGroup = mainItem.getChildren();
        subItemsGroup.addItem(subItems.get(ReportType.ShadBala).copy());
        subItemsGroup.addItem(subItems.get(ReportType.BhavaShashtyamsha).copy());
        // the registered items themselves are added here, not copies
        subItemsGroup.addItem(subItems.get(ReportType.BhavaBala));
        subItemsGroup.addItem(subItems.get(ReportType.BhavaDrikBala));
        subItemsGroup.addItem(subItems.get(ReportType.Vimshopaka).copy());
        subItemsGroup.addItem(subItems.get(ReportType.Vaisheshikamsha).copy());
        subItemsGroup.addItem(subItems.get(ReportType.RashimiGanita).copy());
        subItemsGroup.addItem(subItems.get(ReportType.GrahaAvastas).copy());

        root.addItem(mainItem);
    }

    /**
     * Identical to the basic menu: three top-level groups, Overview, Prashna and Strengths.
     */
    private static void addCompactMenu(MenuRoot root) {
        addBasicMenu(root);
    }

    /**
     * Calling addBasicMenu first places the Ashtamangala group fourth, after the three basic
     * groups.
     */
    private static void addAshtamangalaMenu(MenuRoot root) {
        addBasicMenu(root);

        MenuEntry mainItem;
        MenuGroup subItemsGroup;

        mainItem = new MenuEntry(ChartTab.Ashtamangala.index(), -1,
                IconId.ic_ashtamangala_o, R.string.as_menu_ashtamangala, -1);

        subItemsGroup = mainItem.getChildren();

        // Four Ashtamangala reports. AsmTrisputaDasha is not among them; addBasicMenu already puts
        // it in the Prashna group.
        subItemsGroup.addItem(subItems.get(ReportType.AsmSankhyaGanita).copy());
        subItemsGroup.addItem(subItems.get(ReportType.AsmQualityOfTime).copy());
        subItemsGroup.addItem(subItems.get(ReportType.AsmSutrasAndPhalas).copy());
        subItemsGroup.addItem(subItems.get(ReportType.AsmSputas).copy());

        root.addItem(mainItem);
    }

    /**
     * Shared by the compact and Ashtamangala menus. Its Overview group keeps the first seven
     * children of the full menu's Overview group. It then adds Dhoomaadi and ExtendedPlanetInfo
     * where the full menu has GrahaMitratwa through Papata.
     */
    private static void addBasicMenu(MenuRoot root) {

        MenuEntry mainItem;
        MenuGroup subItemsGroup;

        mainItem = new MenuEntry(ChartTab.Overview.index(), -1,
                IconId.ic_overview, R.string.as_menu_overview, -1);

        subItemsGroup = mainItem.getChildren();
        subItemsGroup.addItem(subItems.get(ReportType.EntryInfo).copy());
        subItemsGroup.addItem(subItems.get(ReportType.AvakahadaChakra).copy());
        subItemsGroup.addItem(subItems.get(ReportType.GhatakaChakra).copy());
        subItemsGroup.addItem(subItems.get(ReportType.Panchanga).copy());
        subItemsGroup.addItem(subItems.get(ReportType.Charts).copy());
        subItemsGroup.addItem(subItems.get(ReportType.PlanetLongitudes).copy());
        subItemsGroup.addItem(subItems.get(ReportType.Bhava).copy());
        subItemsGroup.addItem(subItems.get(ReportType.Dhoomaadi).copy());
        subItemsGroup.addItem(subItems.get(ReportType.ExtendedPlanetInfo).copy());
        root.addItem(mainItem);

        // Prashna group with two children, Trisputaadi and AsmTrisputaDasha.
        mainItem = new MenuEntry(ChartTab.Prashna.index(), -1,
                IconId.ic_prashna, R.string.as_menu_prashna, -1);

        subItemsGroup = mainItem.getChildren();
        subItemsGroup.addItem(subItems.get(ReportType.Trisputaadi).copy());
        subItemsGroup.addItem(subItems.get(ReportType.AsmTrisputaDasha).copy());

        root.addItem(mainItem);

        mainItem = new MenuEntry(ChartTab.Strengths.index(), -1,
                IconId.ic_menu_item_main, R.string.as_menu_strengths, -1);

        subItemsGroup = mainItem.getChildren();

        // The first four children match the full Strengths group. The two uncopied ones are the
        // same objects the full menu's Strengths group receives, so a tree built here and one
        // built by addFullMenu share those two entries.
        subItemsGroup.addItem(subItems.get(ReportType.ShadBala).copy());
        subItemsGroup.addItem(subItems.get(ReportType.BhavaShashtyamsha).copy());
        // the registered items themselves are added here, not copies
        subItemsGroup.addItem(subItems.get(ReportType.BhavaBala));
        subItemsGroup.addItem(subItems.get(ReportType.BhavaDrikBala));
        subItemsGroup.addItem(subItems.get(ReportType.RashimiGanita).copy());
        subItemsGroup.addItem(subItems.get(ReportType.GrahaAvastas).copy());
        root.addItem(mainItem);
    }

    /**
     * A single top-level Panchanga group. Its first child comes from the same Panchanga report
     * template that both Overview groups copy, and the three Panchanga-only reports follow it.
     */
    private static void addPanchangaMenu(MenuRoot root) {

        MenuEntry mainItem = new MenuEntry(ChartTab.Panchanga.index(), -1,
                IconId.ic_panchanga, R.string.as_menu_panchanga, -1);

        MenuGroup subItemsGroup = mainItem.getChildren();

        subItemsGroup.addItem(subItems.get(ReportType.Panchanga).copy());

        subItemsGroup.addItem(subItems.get(ReportType.PanchangaMuhurta).copy());

        subItemsGroup.addItem(subItems.get(ReportType.PanchangaHora).copy());

        subItemsGroup.addItem(subItems.get(ReportType.PanchangaChougadiya).copy());

        // For type 1 the root ends up with exactly one top-level entry.
        root.addItem(mainItem);
    }
}
