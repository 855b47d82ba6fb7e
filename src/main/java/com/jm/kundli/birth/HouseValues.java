package com.jm.kundli.birth;

/**
 * Holder type of CalcHolder.housesValues; nothing reads through it.
 */
public class HouseValues {
}
