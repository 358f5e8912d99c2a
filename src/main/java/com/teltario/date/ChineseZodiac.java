/*
 * Maps a Gregorian birthday or year number to one of twelve zodiac indices, 0 to 11, and maps an
 * index to its English name. getChineseZodiacByBirthday checks the date's ranges and looks up that
 * year's Chinese New Year in a fixed table. It then passes either the same year or the year before
 * to getChineseZodiacByYear, which reduces the year modulo 12. Failures come back as ERROR codes
 * in the same int return, so callers must test for them before using the value as an index.
 * getChineseZodiacEng turns any value outside 0 to 11, including these codes, into "NONE".
 */
package com.teltario.date;

public class ChineseZodiac {
	/** Error codes returned instead of a zodiac index */
	public static class ERROR {
		/**
		 * The error codes lie far above 11, so they never collide with a valid zodiac index, and
		 * their values differ from those of Constellation.ERROR.
		 */
		public static final int YEAR = 0x0000e001;
		public static final int MONTH = 0x0000e002;
		public static final int DAY = 0x0000e003;
		public static final int INDEX = 0x0000e004;
	}

	/** Year types */
	public static final int YEAR_AD = 1;
	/**
	 * getChineseZodiacByYear treats any era other than YEAR_AD as a BC year, not only this value.
	 */
	public static final int YEAR_BC = 2;

	/**
	 * These index values are also positions in ZODIAC_NAME_ARRAY and results of the modulo-12
	 * arithmetic, so their order must match both.
	 */
	public static final int RAT = 0;
	public static final int OX = 1;
	public static final int TIGER = 2;
	public static final int RABBIT = 3;
	public static final int DRAGON = 4;
	public static final int SNAKE = 5;
	public static final int HORSE = 6;
	public static final int GOAT = 7;
	public static final int MONKEY = 8;
	public static final int ROOSTER = 9;
	public static final int DOG = 10;
	public static final int PIG = 11;

	public static final String RAT_NAME = "Rat";
	public static final String OX_NAME = "Ox";
	public static final String TIGER_NAME = "Tiger";
	public static final String RABBIT_NAME = "Rabbit";
	public static final String DRAGON_NAME = "Dragon";
	public static final String SNAKE_NAME = "Snake";
	public static final String HORSE_NAME = "Horse";
	public static final String GOAT_NAME = "Goat";
	public static final String MONKEY_NAME = "Monkey";
	public static final String ROOSTER_NAME = "Rooster";
	public static final String DOG_NAME = "Dog";
	public static final String PIG_NAME = "Pig";

	/** First year covered by the Chinese New Year table */
	private static final int OFFSET = 1912;

	/** Chinese New Year dates, one per year starting at OFFSET */
	private static final ChineseNewYearDate[] CHINESE_NEW_YEAR_ARRAY = {
			new ChineseNewYearDate(1912, 2, 18),
			new ChineseNewYearDate(1913, 2, 6),
			new ChineseNewYearDate(1914, 1, 26),
			new ChineseNewYearDate(1915, 2, 14),

			new ChineseNewYearDate(1916, 2, 3),
			new ChineseNewYearDate(1917, 1, 23),
			new ChineseNewYearDate(1918, 2, 11),
			new ChineseNewYearDate(1919, 2, 1),

			new ChineseNewYearDate(1920, 2, 20),
			new ChineseNewYearDate(1921, 2, 8),
			new ChineseNewYearDate(1922, 1, 28),
			new ChineseNewYearDate(1923, 2, 16),

			new ChineseNewYearDate(1924, 2, 5),
			new ChineseNewYearDate(1925, 1, 24),
			new ChineseNewYearDate(1926, 2, 13),
			new ChineseNewYearDate(1927, 2, 2),

			new ChineseNewYearDate(1928, 1, 23),
			new ChineseNewYearDate(1929, 2, 10),
			new ChineseNewYearDate(1930, 1, 30),
			new ChineseNewYearDate(1931, 2, 17),

			new ChineseNewYearDate(1932, 2, 6),
			new ChineseNewYearDate(1933, 1, 26),
			new ChineseNewYearDate(1934, 2, 14),
			new ChineseNewYearDate(1935, 2, 4),

			new ChineseNewYearDate(1936, 1, 24),
			new ChineseNewYearDate(1937, 2, 11),
			new ChineseNewYearDate(1938, 1, 31),
			new ChineseNewYearDate(1939, 2, 19),

			new ChineseNewYearDate(1940, 2, 8),
			new ChineseNewYearDate(1941, 1, 27),
			new ChineseNewYearDate(1942, 2, 15),
			new ChineseNewYearDate(1943, 2, 5),

			new ChineseNewYearDate(1944, 1, 25),
			new ChineseNewYearDate(1945, 2, 13),
			new ChineseNewYearDate(1946, 2, 2),
			new ChineseNewYearDate(1947, 1, 22),

			new ChineseNewYearDate(1948, 2, 10),
			new ChineseNewYearDate(1949, 1, 29),
			new ChineseNewYearDate(1950, 2, 17),
			new ChineseNewYearDate(1951, 2, 6),

			new ChineseNewYearDate(1952, 1, 27),
			new ChineseNewYearDate(1953, 2, 14),
			new ChineseNewYearDate(1954, 2, 3),
			new ChineseNewYearDate(1955, 1, 24),

			new ChineseNewYearDate(1956, 2, 12),
			new ChineseNewYearDate(1957, 1, 31),
			new ChineseNewYearDate(1958, 2, 18),
			new ChineseNewYearDate(1959, 2, 8),

			new ChineseNewYearDate(1960, 1, 28),
			new ChineseNewYearDate(1961, 2, 15),
			new ChineseNewYearDate(1962, 2, 5),
			new ChineseNewYearDate(1963, 1, 25),

			new ChineseNewYearDate(1964, 2, 13),
			new ChineseNewYearDate(1965, 2, 2),
			new ChineseNewYearDate(1966, 1, 21),
			new ChineseNewYearDate(1967, 2, 9),

			new ChineseNewYearDate(1968, 1, 30),
			new ChineseNewYearDate(1969, 2, 17),
			new ChineseNewYearDate(1970, 2, 6),
			new ChineseNewYearDate(1971, 1, 27),

			new ChineseNewYearDate(1972, 2, 15),
			new ChineseNewYearDate(1973, 2, 3),
			new ChineseNewYearDate(1974, 1, 23),
			new ChineseNewYearDate(1975, 2, 11),

			new ChineseNewYearDate(1976, 1, 31),
			new ChineseNewYearDate(1977, 2, 18),
			new ChineseNewYearDate(1978, 2, 7),
			new ChineseNewYearDate(1979, 1, 28),

			new ChineseNewYearDate(1980, 2, 16),
			new ChineseNewYearDate(1981, 2, 5),
			new ChineseNewYearDate(1982, 1, 25),
			new ChineseNewYearDate(1983, 2, 13),

			new ChineseNewYearDate(1984, 2, 2),
			new ChineseNewYearDate(1985, 2, 20),
			new ChineseNewYearDate(1986, 2, 9),
			new ChineseNewYearDate(1987, 1, 29),

			new ChineseNewYearDate(1988, 2, 17),
			new ChineseNewYearDate(1989, 2, 6),
			new ChineseNewYearDate(1990, 1, 27),
			new ChineseNewYearDate(1991, 2, 15),

			new ChineseNewYearDate(1992, 2, 4),
			new ChineseNewYearDate(1993, 1, 23),
			new ChineseNewYearDate(1994, 2, 10),
			new ChineseNewYearDate(1995, 1, 31),

			new ChineseNewYearDate(1996, 2, 19),
			new ChineseNewYearDate(1997, 2, 7),
			new ChineseNewYearDate(1998, 1, 28),
			new ChineseNewYearDate(1999, 2, 16),

			new ChineseNewYearDate(2000, 2, 5),
			new ChineseNewYearDate(2001, 1, 24),
			new ChineseNewYearDate(2002, 2, 12),
			new ChineseNewYearDate(2003, 2, 1),

			new ChineseNewYearDate(2004, 1, 22),
			new ChineseNewYearDate(2005, 2, 9),
			new ChineseNewYearDate(2006, 1, 29),
			new ChineseNewYearDate(2007, 2, 18),

			new ChineseNewYearDate(2008, 2, 7),
			new ChineseNewYearDate(2009, 1, 26),
			new ChineseNewYearDate(2010, 2, 14),
			new ChineseNewYearDate(2011, 2, 3),

			new ChineseNewYearDate(2012, 1, 23),
			new ChineseNewYearDate(2013, 2, 10),
			new ChineseNewYearDate(2014, 1, 31),
			new ChineseNewYearDate(2015, 2, 19),

			new ChineseNewYearDate(2016, 2, 8),
			new ChineseNewYearDate(2017, 1, 28),
			new ChineseNewYearDate(2018, 2, 16),
			new ChineseNewYearDate(2019, 2, 5),

			new ChineseNewYearDate(2020, 1, 25),
			new ChineseNewYearDate(2021, 2, 12),
			new ChineseNewYearDate(2022, 2, 1),
			new ChineseNewYearDate(2023, 1, 22),

			new ChineseNewYearDate(2024, 2, 10),
			new ChineseNewYearDate(2025, 1, 29),
			new ChineseNewYearDate(2026, 2, 17),
			new ChineseNewYearDate(2027, 2, 6),

			new ChineseNewYearDate(2028, 1, 26),
			new ChineseNewYearDate(2029, 2, 13),
			new ChineseNewYearDate(2030, 2, 3),
			new ChineseNewYearDate(2031, 1, 23),

			new ChineseNewYearDate(2032, 2, 11),
			new ChineseNewYearDate(2033, 1, 31),
			new ChineseNewYearDate(2034, 2, 19),
			new ChineseNewYearDate(2035, 2, 8),

			new ChineseNewYearDate(2036, 1, 28),
			new ChineseNewYearDate(2037, 2, 15),
			new ChineseNewYearDate(2038, 2, 4),
			new ChineseNewYearDate(2039, 1, 24),

			new ChineseNewYearDate(2040, 2, 12),
			new ChineseNewYearDate(2041, 2, 1),
			new ChineseNewYearDate(2042, 1, 22),
			new ChineseNewYearDate(2043, 2, 10),

			new ChineseNewYearDate(2044, 1, 30),
			new ChineseNewYearDate(2045, 2, 17),
			new ChineseNewYearDate(2046, 2, 6),
			new ChineseNewYearDate(2047, 1, 26),

			new ChineseNewYearDate(2048, 2, 14),
			new ChineseNewYearDate(2049, 2, 2),
			new ChineseNewYearDate(2050, 1, 23),
			new ChineseNewYearDate(2051, 2, 11),

			new ChineseNewYearDate(2052, 2, 1),
			new ChineseNewYearDate(2053, 2, 19),
			new ChineseNewYearDate(2054, 2, 8),
			new ChineseNewYearDate(2055, 1, 28),

			new ChineseNewYearDate(2056, 2, 15) };

	/** English zodiac names, indexed by zodiac id */
	private static final String[] ZODIAC_NAME_ARRAY = { RAT_NAME, OX_NAME,
			TIGER_NAME, RABBIT_NAME, DRAGON_NAME, SNAKE_NAME, HORSE_NAME,
			GOAT_NAME, MONKEY_NAME, ROOSTER_NAME, DOG_NAME, PIG_NAME, };

	/********************
	 * functions & methods
	 ********************/
	/**
	 * Returns the zodiac index for a birthday, taking the Chinese New Year
	 * date of that year into account.
	 * 
	 * @param year
	 *            year (1912 to 2056)
	 * @param month
	 *            month
	 * @param day
	 *            day
	 * @return zodiac index or an ERROR code
	 */
	public static int getChineseZodiacByBirthday(final int year,
			final int month, final int day) {

		// The upper bound is the last table entry, 1912 + 145 - 1 = 2056. Raising it without
		// extending CHINESE_NEW_YEAR_ARRAY would index past the end.
		if (year < OFFSET || year > 2056) {
			return ERROR.YEAR;
		}

		if (month <= 0 || month > 12) {
			return ERROR.MONTH;
		}

		// The day is only checked against 31, not against the month's length, so 30 February
		// passes and is compared like any other day.
		if (day <= 0 || day > 31) {
			return ERROR.DAY;
		}

		// Entry i holds year OFFSET + i, so 1980 reads index 68. The range check above keeps the
		// index within 0 to 144.
		ChineseNewYearDate date = CHINESE_NEW_YEAR_ARRAY[year - OFFSET];
		// This holds while the table stays in year order without gaps. An entry out of place makes
		// the method fall through to ERROR.INDEX.
		if (year == date.year) {

			if (month == date.month) {

				// Example: for 2020-01-25 the New Year falls on 1/25, so 25 >= 25 selects 2020,
				// and (2020 + 8) % 12 = 0 gives RAT.
				if (day >= date.day) { // on or after New Year
					return getChineseZodiacByYear(YEAR_AD, year);
				} else { // before New Year: still the previous zodiac year
					// Example: 1912-02-10 comes before 2/18, so 1911 is used and (1911 + 8) % 12 =
					// 11 gives PIG. The year before 1912 needs no table entry because the year
					// lookup is pure arithmetic.
					return getChineseZodiacByYear(YEAR_AD, year - 1);
				}

			} else if (month > date.month) {
				// A later month means the New Year has already passed in that year, so the day is
				// not compared.
				return getChineseZodiacByYear(YEAR_AD, year);

			} else if (month < date.month) {
				// An earlier month, such as January when the New Year falls in February, still
				// belongs to the previous year's zodiac.
				return getChineseZodiacByYear(YEAR_AD, year - 1);
			}
		}

		// This is reached only when the entry's year differs from the requested year, because the
		// three month comparisons above return in every case.
		return ERROR.INDEX;
	}

	/**
	 * Returns the zodiac index for a year.
	 * 
	 * @param era
	 *            YEAR_AD or YEAR_BC
	 * @param year
	 *            year number
	 * @return zodiac index or ERROR.YEAR
	 */
	public static int getChineseZodiacByYear(final int era, final int year) {

		// Year 0 passes and goes through the formulas below. A negative year would give a negative
		// Java remainder, and this check keeps it out.
		if (year < 0) {
			return ERROR.YEAR;
		}

		if (era == YEAR_AD) {
			// The offset of 8 maps years of the form 12k + 4 to 0. For example, 2020 gives 2028 %
			// 12 = 0 (RAT) and 2021 gives 1 (OX).
			return (year + 8) % 12;
		} else {
			// BC years count backwards, so the remainder is reflected from 11 and the result stays
			// within 0 to 11. For example, 1 BC gives 11 - 3 = 8 (MONKEY) and 10 BC gives 11 - 0 =
			// 11 (PIG).
			return 11 - ((year + 2) % 12);
		}
	}

	/**
	 * Returns the English name of a zodiac.
	 * 
	 * @param zodiac
	 *            zodiac index
	 * @return name, or "NONE" for an invalid index
	 */
	public static String getChineseZodiacEng(final int zodiac) {

		// Any ERROR code is far above 11, so it also yields "NONE" rather than an array index
		// exception.
		return (zodiac >= 0 && zodiac < 12 ? ZODIAC_NAME_ARRAY[zodiac] : "NONE");
	}

	/********************
	 * inner class
	 ********************/
	/**
	 * Date of a Chinese New Year
	 */
	static class ChineseNewYearDate {
		/**
		 * The month is 1-based, matching the month argument of getChineseZodiacByBirthday. The
		 * year must equal OFFSET plus the entry's array position.
		 */
		public int year = 0;
		public int month = 0;
		public int day = 0;

		public ChineseNewYearDate(int year, int month, int day) {
			this.year = year;
			this.month = month;
			this.day = day;
		}
	}
}
