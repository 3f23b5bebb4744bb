/*
 * Provides one cached chronology per time zone, with fields taken partly from FieldTypes constants
 * and partly built from this chronology in assemble. getInstance keeps instances per zone and
 * builds a zoned instance by wrapping the UTC one through ChronologyAssembler.P. withZone and
 * withUtc both go through that cache, so the same zone yields the same object.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public final class WeekChronology extends BaseChronology {
    /**
     * Declared before UTC so the map exists when UTC's initializer calls getInstance; swapping the
     * two lines would hit a null cache during class initialization.
     */
    public static final ConcurrentHashMap cache = new ConcurrentHashMap<>();
    public static final WeekChronology UTC = getInstance(Zone.e);

    public WeekChronology(ChronologyAssembler assembler) {
        super(assembler);
    }

    @Override
    public final void assemble(ChronologyBuilder builder) {
        // Leaves the builder untouched when d is non-null, so only instances with a null d get
        // their fields set here.
        if (this.d != null) {
            return;
        }
        builder.a = FieldTypes.j0;
        builder.b = FieldTypes.k0;
        builder.c = FieldTypes.l0;
        builder.d = FieldTypes.m0;
        builder.e = FieldTypes.n0;
        builder.f = FieldTypes.o0;
        builder.g = FieldTypes.p0;

        builder.m = FieldTypes.q0;
        builder.n = FieldTypes.r0;
        builder.o = FieldTypes.s0;
        builder.p = FieldTypes.t0;
        builder.q = FieldTypes.u0;
        builder.r = FieldTypes.v0;
        builder.s = FieldTypes.w0;

        builder.u = FieldTypes.x0;
        builder.t = FieldTypes.y0;
        builder.v = FieldTypes.z0;
        builder.w = FieldTypes.A0;

        // The remaining fields must stay in this order because each constructor reads fields set
        // above it: F uses E, H uses F, k and G use H, x, y and z use f, A uses g, C uses B and k,
        // and j, i and h use E, D and B. Reordering would pass nulls.
        builder.E = new FieldFactory(this, 1);
        builder.F = new DivisorField(builder.E, this);
        builder.H = new EraField(new DecoratedField(builder.F, ((DivisorField) builder.F).d, 99));
        builder.k = ((EraField) builder.H).g;
        builder.G = new DecoratedField(new SkewedField(builder.H, ((EraField) builder.H).e.g(), ((EraField) builder.H).d), DurationType.j, 1);
        builder.I = new WeekField(this);
        builder.x = new OffsetField(this, builder.f, 3);
        builder.y = new OffsetField(this, builder.f, 0);
        builder.z = new OffsetField(this, builder.f, 1);
        builder.D = new MonthField(this);
        builder.B = new FieldFactory(this, 0);
        builder.A = new OffsetField(this, builder.g, 2);
        builder.C = new DecoratedField(new SkewedField(builder.B, builder.k), DurationType.o, 1);
        builder.j = builder.E.g();
        builder.i = builder.D.g();
        builder.h = builder.B.g();
    }

    @Override
    public final boolean isLeapYear(int year) {
        // (year & 3) == 0 tests divisibility by four, negative years included; century years also
        // need divisibility by 400, so 1900 gives false, 2000 true and 2024 true.
        return ((year & 3) == 0 && (year % 100 != 0 || year % 400 == 0));
    }

    @Override
    public final Chronology2 withUtc() {
        return UTC;
    }

    public static WeekChronology getInstance(Zone zone) {
        if (zone == null) {
            zone = Zone.e();
        }
        // Each zone maps to a seven-slot array; putIfAbsent settles a race so all threads share
        // whichever array was stored first, and slot 3 is the only slot read or written here.
        WeekChronology[] chronologies = (WeekChronology[]) cache.get(zone);
        if (chronologies == null) {
            chronologies = new WeekChronology[7];
            WeekChronology[] oldInstances = (WeekChronology[]) cache.putIfAbsent(zone, chronologies);
            if (oldInstances != null) {
                chronologies = oldInstances;
            }
        }

        WeekChronology chrono;
        try {
            chrono = chronologies[3];
        } catch (ArrayIndexOutOfBoundsException e) {
            throw new IllegalArgumentException("Invalid min days in first week: 4");
        }
        if (chrono == null) {
            // Checked again under the array's lock, so concurrent first calls for a zone create
            // and store just one instance.
            synchronized (chronologies) {
                chrono = chronologies[3];
                if (chrono == null) {
                    // The UTC instance gets a null assembler; any other zone first obtains or
                    // creates the UTC instance, and ChronologyAssembler.P with that instance and
                    // the zone becomes the new instance's assembler.
                    if (zone == Zone.e) {
                        chrono = new WeekChronology(null);
                    } else {
                        chrono = getInstance(Zone.e);
                        chrono = new WeekChronology(ChronologyAssembler.P(chrono, zone));
                    }

                    chronologies[3] = chrono;
                }
            }
        }
        return chrono;
    }

    @Override
    public final Chronology2 withZone(Zone zone) {
        if (zone == null) {
            zone = Zone.e();
        }
        // Identity comparison with k(): an equal but distinct Zone object falls through to
        // getInstance, which returns the cached instance for that key.
        if (zone == this.k()) {
            return this;
        }
        return getInstance(zone);
    }
}
