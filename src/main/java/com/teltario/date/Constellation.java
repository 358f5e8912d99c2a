/*
 * Maps a month and day to one of twelve Western constellation ids, 0 to 11, and maps an id to its
 * English name. A static block fills CONSTELLATION_LIST once at class load, in id order, with each
 * sign's begin and end month and day, and both lookups read that list. getConstellation checks
 * ranges first. It then scans the list for the first entry whose begin or end month equals the
 * given month and whose day boundary admits the day. Failures are ERROR codes that share the int
 * return.
 */
package com.teltario.date;

import java.util.ArrayList;
import java.util.List;

public class Constellation {

	/** Error codes returned instead of a constellation index */
	public static class ERROR {
		/**
		 * These codes sit far above 11, so they cannot be mistaken for a constellation id.
		 */
		public static int MONTH = 0x000e0001;
		public static int DAY = 0x000e0002;
		public static int MONTH_AND_DAY = 0x000e0003;
		public static int NO_MATCH = 0x000e00f1;
	}

	/** Constellation ids */
	public static final int CAPRICORN = 0;
	public static final int AQUARIUS = 1;
	public static final int PISCES = 2;
	public static final int ARIES = 3;
	public static final int TAURUS = 4;
	public static final int GEMINI = 5;
	public static final int CANCER = 6;
	public static final int LEO = 7;
	public static final int VIRGO = 8;
	public static final int LIBRA = 9;
	public static final int SCORPIO = 10;
	public static final int SAGITTARIUS = 11;

	/** Constellation names */
	public static final String CAPRICORN_NAME = "Capricorn";
	public static final String AQUARIUS_NAME = "Aquarius";
	public static final String PISCES_NAME = "Pisces";
	public static final String ARIES_NAME = "Aries";
	public static final String TAURUS_NAME = "Taurus";
	public static final String GEMINI_NAME = "Gemini";
	public static final String CANCER_NAME = "Cancer";
	public static final String LEO_NAME = "Leo";
	public static final String VIRGO_NAME = "Virgo";
	public static final String LIBRA_NAME = "Libra";
	public static final String SCORPIO_NAME = "Scorpio";
	public static final String SAGITTARIUS_NAME = "Sagittarius";

	/** Constellations with their date ranges, indexed by id */
	private static final List<ConstellationDetail> CONSTELLATION_LIST = new ArrayList<ConstellationDetail>();
	static {
		// Entries must be added in id order, because getConstellationEng uses the id as the list
		// index. Capricorn runs from 12/22 to 1/19, across the year end, and matching begin and
		// end months separately handles that wrap without date arithmetic.
		CONSTELLATION_LIST.add(new ConstellationDetail(CAPRICORN,
				CAPRICORN_NAME, 12, 22, 1, 19));
		CONSTELLATION_LIST.add(new ConstellationDetail(AQUARIUS,
				AQUARIUS_NAME, 1, 20, 2, 18));
		CONSTELLATION_LIST.add(new ConstellationDetail(PISCES, PISCES_NAME, 2,
				19, 3, 20));
		CONSTELLATION_LIST
				.add(new ConstellationDetail(ARIES, ARIES_NAME, 3, 21, 4, 19));
		CONSTELLATION_LIST.add(new ConstellationDetail(TAURUS, TAURUS_NAME, 4,
				20, 5, 20));
		CONSTELLATION_LIST.add(new ConstellationDetail(GEMINI, GEMINI_NAME, 5,
				21, 6, 21));
		CONSTELLATION_LIST.add(new ConstellationDetail(CANCER, CANCER_NAME, 6,
				22, 7, 22));
		CONSTELLATION_LIST
				.add(new ConstellationDetail(LEO, LEO_NAME, 7, 23, 8, 22));
		CONSTELLATION_LIST.add(new ConstellationDetail(VIRGO, VIRGO_NAME, 8,
				23, 9, 22));
		CONSTELLATION_LIST.add(new ConstellationDetail(LIBRA, LIBRA_NAME, 9,
				23, 10, 23));
		CONSTELLATION_LIST.add(new ConstellationDetail(SCORPIO, SCORPIO_NAME,
				10, 24, 11, 22));
		CONSTELLATION_LIST.add(new ConstellationDetail(SAGITTARIUS,
				SAGITTARIUS_NAME, 11, 23, 12, 21));
	}

	/********************
	 * functions & methods
	 ********************/
	/**
	 * Returns the constellation id for a month and day, or an ERROR code.
	 */
	public static int getConstellation(final int month, final int day) {
		// An invalid day is checked first so that a bad month alongside it reports the combined
		// MONTH_AND_DAY code.
		if (day <= 0 || day > 31) {
			return (month <= 0 || month > 12) ? ERROR.MONTH_AND_DAY : ERROR.DAY;
		} else if (month <= 0 || month > 12) {
			return ERROR.MONTH;
		}

		// Each month is the end month of one sign and the begin month of the next, whose begin day
		// is one past the end day, so exactly one entry matches. For example, 25 January fails
		// Capricorn (ends 1/19) and matches Aquarius (begins 1/20). Days are not checked against
		// month length, so 30 February returns Pisces.
		for (int i = 0; i < CONSTELLATION_LIST.size(); i++) {
			ConstellationDetail item = CONSTELLATION_LIST.get(i);
			if (item != null) {
				if (item.mConstellationEndDate.mMonth == month
						&& item.mConstellationEndDate.mDay >= day) {
					return item.mConstellationId;
				} else if (item.mConstellationBeginDate.mMonth == month
						&& item.mConstellationBeginDate.mDay <= day) {
					return item.mConstellationId;
				}
			}
		}

		// This is reached only if the table leaves some day uncovered.
		return ERROR.NO_MATCH;
	}

	/**
	 * Returns the English name of a constellation.
	 * 
	 * @param constellation
	 *            constellation id
	 * @return name, or null for an invalid id
	 */
	public static String getConstellationEng(final int constellation) {
		String name = null;
		// Ids outside 0 to 11, including ERROR codes, return null instead of reaching List.get,
		// which would throw.
		if (constellation >= 0 && constellation <= 11) {
			ConstellationDetail item = CONSTELLATION_LIST.get(constellation);
			name = (item != null) ? item.mConstellationName : name;
		}
		return name;
	}

	/********************
	 * inner class
	 ********************/
	/**
	 * Constellation with its begin and end date
	 */
	static class ConstellationDetail {
		public int mConstellationId = 0;
		public String mConstellationName = null;
		public MyDate mConstellationBeginDate = null;
		public MyDate mConstellationEndDate = null;

		public ConstellationDetail(final int id, final String name,
				final int beginMonth, final int beginDay, final int endMonth,
				final int endDay) {
			mConstellationId = id;
			mConstellationName = name;
			mConstellationBeginDate = new MyDate(beginMonth, beginDay);
			mConstellationEndDate = new MyDate(endMonth, endDay);
		}
	}

	/**
	 * Month and day pair
	 */
	static class MyDate {
		/**
		 * Month and day are 1-based calendar values. No year is stored, so sign ranges compare
		 * only month and day.
		 */
		public int mMonth = 0;
		public int mDay = 0;

		public MyDate(final int month, final int day) {
			mMonth = month;
			mDay = day;
		}
	}
}
