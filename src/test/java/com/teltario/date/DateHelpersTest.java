/*
 * Checks the ChineseZodiac and Constellation lookups: the animal by year or by birthday, where the
 * lunar new year moves the boundary; the sign by month and day; the English names; and the error
 * code each lookup returns for input outside its range.
 */
package com.teltario.date;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class DateHelpersTest {

    @Test
    public void chineseZodiacByYearBirthdayAndName() {
        assertEquals(ChineseZodiac.RAT, ChineseZodiac.getChineseZodiacByYear(ChineseZodiac.YEAR_AD, 2020));
        // With YEAR_BC the year is given as a positive count, and 1 gives MONKEY; a negative year
        // with YEAR_AD is rejected further down.
        assertEquals(ChineseZodiac.MONKEY, ChineseZodiac.getChineseZodiacByYear(ChineseZodiac.YEAR_BC, 1));
        // 2020's new year fell on 25 January.
        assertEquals(ChineseZodiac.PIG, ChineseZodiac.getChineseZodiacByBirthday(2020, 1, 24));
        assertEquals(ChineseZodiac.RAT, ChineseZodiac.getChineseZodiacByBirthday(2020, 1, 25));
        // (2021, 2, 11) still gives RAT and (2021, 3, 1) gives OX, so an early birthday can carry
        // the previous year's animal.
        assertEquals(ChineseZodiac.RAT, ChineseZodiac.getChineseZodiacByBirthday(2021, 2, 11));
        assertEquals(ChineseZodiac.OX, ChineseZodiac.getChineseZodiacByBirthday(2021, 3, 1));
        assertEquals("Rat", ChineseZodiac.getChineseZodiacEng(ChineseZodiac.RAT));
    }

    @Test
    public void chineseZodiac1999NewYearIsInFebruary() {
        // The animal changes from TIGER to RABBIT between (1999, 2, 15) and (1999, 2, 16); the
        // earlier dates keep the previous year's animal.
        assertEquals(ChineseZodiac.TIGER, ChineseZodiac.getChineseZodiacByBirthday(1999, 1, 20));
        assertEquals(ChineseZodiac.TIGER, ChineseZodiac.getChineseZodiacByBirthday(1999, 2, 15));
        assertEquals(ChineseZodiac.RABBIT, ChineseZodiac.getChineseZodiacByBirthday(1999, 2, 16));
    }

    @Test
    public void chineseZodiacErrors() {
        // The birthday lookup covers only a span of years, and 1911 and 2057 both fall outside it.
        assertEquals(ChineseZodiac.ERROR.YEAR, ChineseZodiac.getChineseZodiacByBirthday(1911, 5, 1));
        assertEquals(ChineseZodiac.ERROR.YEAR, ChineseZodiac.getChineseZodiacByBirthday(2057, 5, 1));
        assertEquals(ChineseZodiac.ERROR.MONTH, ChineseZodiac.getChineseZodiacByBirthday(2000, 13, 1));
        assertEquals(ChineseZodiac.ERROR.DAY, ChineseZodiac.getChineseZodiacByBirthday(2000, 1, 0));
        assertEquals(ChineseZodiac.ERROR.YEAR, ChineseZodiac.getChineseZodiacByYear(ChineseZodiac.YEAR_AD, -1));
        // An animal code of 12 gives the text "NONE", whereas getConstellationEng answers 12 with
        // null.
        assertEquals("NONE", ChineseZodiac.getChineseZodiacEng(12));
    }

    @Test
    public void constellationByDateAndName() {
        assertEquals(Constellation.CAPRICORN, Constellation.getConstellation(1, 19));
        // The sign changes between (1, 19) and (1, 20), and CAPRICORN also covers (12, 22), so
        // that sign spans the turn of the year.
        assertEquals(Constellation.AQUARIUS, Constellation.getConstellation(1, 20));
        assertEquals(Constellation.CAPRICORN, Constellation.getConstellation(12, 22));
        assertEquals(Constellation.SAGITTARIUS, Constellation.getConstellation(12, 21));
        assertEquals("Leo", Constellation.getConstellationEng(Constellation.getConstellation(8, 1)));
    }

    @Test
    public void constellationErrors() {
        assertEquals(Constellation.ERROR.DAY, Constellation.getConstellation(5, 32));
        assertEquals(Constellation.ERROR.MONTH, Constellation.getConstellation(0, 5));
        // When month and day are both out of range, a separate MONTH_AND_DAY code comes back
        // rather than either single code.
        assertEquals(Constellation.ERROR.MONTH_AND_DAY, Constellation.getConstellation(13, 0));
        assertNull(Constellation.getConstellationEng(12));
    }
}
