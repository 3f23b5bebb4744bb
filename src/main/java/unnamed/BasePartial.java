package unnamed;

import java.io.Serializable;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Base for a period that holds one value for each field of its field set.
 */
public abstract class BasePartial extends PeriodBase implements Serializable {

    /** The set of fields that this period supports. */
    public final PeriodFieldSet iChronology;
    /** The values of the fields in the period. */
    public final int[] iValues;

    static {
        // An instance is created once when the class loads and then discarded.
        new EmptyPeriod();
    }

    /**
     * Constructs a BasePartial of the standard field set with every value zero.
     */
    public BasePartial() {
        // A null argument selects the standard set, creating it on first use.
        PeriodFieldSet fieldSet = checkFieldSet(null);
        AtomicReference zoneNames = TimeUtils.zoneNames;
        IsoCalendar.utc();
        iChronology = fieldSet;
        // A new int array is all zeros, so every field of this period starts at zero.
        iValues = new int[size()];
    }

    /**
     * Constructs a BasePartial by splitting the span between two instants
     * into the values of each field, using the ISO calendar in UTC.
     *
     * @param instant  the start instant
     * @param endInstant  the end instant
     * @param fieldSet  the field set, null means the standard set
     */
    public BasePartial(long instant, long endInstant, PeriodFieldSet fieldSet) {
        PeriodFieldSet checked = checkFieldSet(fieldSet);
        AtomicReference zoneNames = TimeUtils.zoneNames;
        IsoCalendar calendar = IsoCalendar.utc();
        this.iChronology = checked;
        int size = size();
        int[] values = new int[size];
        // Equal instants skip the loop and leave every value at zero.
        if (instant != endInstant) {
            // Fields are taken in field-set order. After each one, the start moves forward by that
            // many units, so later fields divide only what is left.
            for (int i = 0; i < size; i++) {
                final DurationUnit field = getChronology().fieldTypes[i].fieldFor(calendar);
                final int value = field.difference(endInstant, instant);
                // A zero difference leaves the start where it is.
                if (value != 0) {
                    instant = field.add(value, instant);
                }
                values[i] = value;
            }
        }
        iValues = values;
    }

    /**
     * Gets the value of one of the fields.
     *
     * @param index the index
     * @return the value
     */
    @Override
    public final int getValue(final int index) {
        return iValues[index];
    }

    /**
     * Gets the field set of this period.
     *
     * @return the field set
     */
    @Override
    public final PeriodFieldSet getChronology() {
        return iChronology;
    }

    /**
     * Returns the given field set, or the lazily created standard set when null.
     */
    public static PeriodFieldSet checkFieldSet(PeriodFieldSet type) {
        AtomicReference zoneNames = TimeUtils.zoneNames;
        // Null stands for the standard set, which is built once and kept in
        // PeriodFieldSet.standardSet for later calls.
        if (type == null) {
            type = PeriodFieldSet.standardSet;
            if (type == null) {
                // The standard order runs from years down to millis, paired with the indexes 0 to
                // 7 in the same order.
                type = new PeriodFieldSet("Standard", new DurationKind[]{DurationKind.YEARS, DurationKind.MONTHS,
                        DurationKind.WEEKS, DurationKind.DAYS, DurationKind.HOURS, DurationKind.MINUTES,
                        DurationKind.SECONDS, DurationKind.MILLIS},
                        new int[]{0, 1, 2, 3, 4, 5, 6, 7});
                PeriodFieldSet.standardSet = type;
            }
        }
        return type;
    }

}
