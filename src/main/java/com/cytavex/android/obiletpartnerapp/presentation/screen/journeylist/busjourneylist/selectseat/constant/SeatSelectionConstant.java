/*
 * Holds the strings and numbers shared by seat-selection code. The seat type strings are matched
 * exactly, and case-sensitively, against a seat's type and selectionType in SeatBaseViewHolder.
 * The rest are row view-type codes, sun direction and bus layout labels, and bundle keys. The
 * fields are static but not final, so any code can reassign them.
 */
package com.cytavex.android.obiletpartnerapp.presentation.screen.journeylist.busjourneylist.selectseat.constant;

public class SeatSelectionConstant {

    /**
     * The -f and -m variants count as available just like plain "available", and so does the plain
     * form.
     */
    public static String SEAT_TYPE_AVAILABLE_F = "available-f";
    public static String SEAT_TYPE_AVAILABLE_M = "available-m";
    public static String SEAT_TYPE_AVAILABLE = "available";
    /**
     * A seat with this type is drawn with the male taken-seat drawable.
     */
    public static String SEAT_TYPE_UNAVAILABLE = "unavailable";
    public static String SEAT_TYPE_TAKEN_M = "taken-m";
    public static String SEAT_TYPE_TAKEN_F = "taken-f";
    public static String SEAT_TYPE_TAKEN = "taken";
    public static String SEAT_TYPE_DRIVER = "Driver";
    public static String SEAT_TYPE_DOOR = "Door";
    public static String SEAT_TYPE_TABLE = "Table";
    public static String SEAT_TYPE_WC = "WC";

    /**
     * Has the same text as SUN_DIRECTION_NONE below.
     */
    public static String SEAT_TYPE_NONE = "None";

    /**
     * View-type codes for seat rows, with one code each for default, front, back and upstairs
     * front.
     */
    public static int SEAT_VIEW_TYPE_DEFAULT = 0;
    public static int SEAT_VIEW_TYPE_FRONT = 1;
    public static int SEAT_VIEW_TYPE_BACK = 2;
    public static int SEAT_VIEW_TYPE_UPSTAIRS_FRONT = 3;

    public static String SUN_DIRECTION_NONE = "None";
    public static String SUN_DIRECTION_RIGHT = "Right";
    public static String SUN_DIRECTION_LEFT = "Left";

    /**
     * Compared against a seat's selectionType, not its type.
     */
    public static String SEAT_TYPE_PREPARED_F = "prepared-f";
    public static String SEAT_TYPE_PREPARED_M = "prepared-m";

    public static String BUS_TYPE_SINGLE_SEAT = "2+1";
    public static String BUS_TYPE_DOUBLE_SEAT = "2+2";

    public static String BUNDLE_KEY_BUS_FEATURES = "busFeatures";
    public static String BUNDLE_KEY_IS_BUS_FEATURES = "isBusFeatures";
    public static String BUNDLE_KEY_BUS_STOPS = "busStops";

}
