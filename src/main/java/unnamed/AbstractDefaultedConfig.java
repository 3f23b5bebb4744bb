/*
 * Builds a fixed set of date-time and field objects once, during construction, and serves each
 * through a final getter. The constructor copies each value that the optional source chronology
 * offers and that the builder's static checks accept into a ChronologyBuilder. It then lets the
 * subclass's configure overwrite or add entries, and fills every slot still empty from a fallback.
 * Every final getter here returns the value that came from the same-named getter on the source:
 * A() here mirrors source.A(), and r() mirrors source.r(). Only k() is not final, and it reads the
 * source at call time instead of a stored field.
 */
package unnamed;

public abstract class AbstractDefaultedConfig extends I270ConfigImpl {

    /**
     * Optional chronology whose accepted values seed the builder; when it is null, only configure
     * and the fallbacks supply values, and k() returns null.
     */
    public final Chronology2 source;
    public final Object tag;
    /**
     * The twelve DateTimeField fields f through q are transient, so default Java serialization
     * skips them and writes only source and tag.
     */
    public final transient DateTimeField f;
    public final transient DateTimeField g;
    public final transient DateTimeField h;
    public final transient DateTimeField i;
    public final transient DateTimeField j;
    public final transient DateTimeField k;
    public final transient DateTimeField l;
    public final transient DateTimeField m;
    public final transient DateTimeField n;
    public final transient DateTimeField o;
    public final transient DateTimeField p;
    public final transient DateTimeField q;
    /**
     * These 23 FieldBase fields are not read by the getter of the same letter; each backs the
     * getter whose name matches the source getter it was copied from, so r backs s() and s backs
     * r().
     */
    public final transient FieldBase r;
    public final transient FieldBase s;
    public final transient FieldBase t;
    public final transient FieldBase u;
    public final transient FieldBase v;
    public final transient FieldBase w;
    public final transient FieldBase x;
    public final transient FieldBase y;
    public final transient FieldBase z;
    public final transient FieldBase A;
    public final transient FieldBase B;
    public final transient FieldBase C;
    public final transient FieldBase D;
    public final transient FieldBase E;
    public final transient FieldBase F;
    public final transient FieldBase X;
    public final transient FieldBase Y;
    public final transient FieldBase Z;
    public final transient FieldBase c0;
    public final transient FieldBase d0;
    public final transient FieldBase e0;
    public final transient FieldBase f0;
    public final transient FieldBase g0;

    public AbstractDefaultedConfig(Chronology2 source, Object tag) {
        this.source = source;
        this.tag = tag;

        // Collects candidate values; any slot still null after configure gets a fallback below.
        ChronologyBuilder builder = new ChronologyBuilder();

        Chronology2 src = source;

        // With no source, the builder stays empty until configure runs.
        if (src != null) {
            // A source value is copied into its builder slot only when ChronologyBuilder.b accepts
            // it; a rejected value leaves the slot null, so the fallback takes its place unless
            // configure sets it.
            DateTimeField field = src.q();
            if (ChronologyBuilder.b(field)) {
                builder.a = field;
            }
            field = src.A();
            if (ChronologyBuilder.b(field)) {
                builder.b = field;
            }
            field = src.v();
            if (ChronologyBuilder.b(field)) {
                builder.c = field;
            }
            field = src.p();
            if (ChronologyBuilder.b(field)) {
                builder.d = field;
            }
            field = src.m();
            if (ChronologyBuilder.b(field)) {
                builder.e = field;
            }
            field = src.h();
            if (ChronologyBuilder.b(field)) {
                builder.f = field;
            }
            field = src.C();
            if (ChronologyBuilder.b(field)) {
                builder.g = field;
            }
            field = src.F();
            if (ChronologyBuilder.b(field)) {
                builder.h = field;
            }
            field = src.x();
            if (ChronologyBuilder.b(field)) {
                builder.i = field;
            }
            field = src.L();
            if (ChronologyBuilder.b(field)) {
                builder.j = field;
            }
            field = src.a();
            if (ChronologyBuilder.b(field)) {
                builder.k = field;
            }
            field = src.j();
            if (ChronologyBuilder.b(field)) {
                builder.l = field;
            }

            FieldBase sym = src.s();
            if (ChronologyBuilder.a(sym)) {
                builder.m = sym;
            }

            sym = src.r();
            if (ChronologyBuilder.a(sym)) {
                builder.n = sym;
            }

            sym = src.z();
            if (ChronologyBuilder.a(sym)) {
                builder.o = sym;
            }

            sym = src.y();
            if (ChronologyBuilder.a(sym)) {
                builder.p = sym;
            }

            sym = src.u();
            if (ChronologyBuilder.a(sym)) {
                builder.q = sym;
            }

            sym = src.t();
            if (ChronologyBuilder.a(sym)) {
                builder.r = sym;
            }

            sym = src.n();
            if (ChronologyBuilder.a(sym)) {
                builder.s = sym;
            }

            sym = src.c();
            if (ChronologyBuilder.a(sym)) {
                builder.t = sym;
            }
            sym = src.o();
            if (ChronologyBuilder.a(sym)) {
                builder.u = sym;
            }
            sym = src.d();
            if (ChronologyBuilder.a(sym)) {
                builder.v = sym;
            }
            sym = src.l();
            if (ChronologyBuilder.a(sym)) {
                builder.w = sym;
            }
            sym = src.f();
            if (ChronologyBuilder.a(sym)) {
                builder.x = sym;
            }
            sym = src.e();
            if (ChronologyBuilder.a(sym)) {
                builder.y = sym;
            }
            sym = src.g();
            if (ChronologyBuilder.a(sym)) {
                builder.z = sym;
            }
            sym = src.B();
            if (ChronologyBuilder.a(sym)) {
                builder.A = sym;
            }
            sym = src.D();
            if (ChronologyBuilder.a(sym)) {
                builder.B = sym;
            }
            sym = src.E();
            if (ChronologyBuilder.a(sym)) {
                builder.C = sym;
            }
            sym = src.w();
            if (ChronologyBuilder.a(sym)) {
                builder.D = sym;
            }
            sym = src.I();
            if (ChronologyBuilder.a(sym)) {
                builder.E = sym;
            }
            sym = src.K();
            if (ChronologyBuilder.a(sym)) {
                builder.F = sym;
            }
            sym = src.J();
            if (ChronologyBuilder.a(sym)) {
                builder.G = sym;
            }
            sym = src.b();
            if (ChronologyBuilder.a(sym)) {
                builder.H = sym;
            }
            sym = src.i();
            if (ChronologyBuilder.a(sym)) {
                builder.I = sym;
            }

        }

        // Runs after the source copy, so anything the subclass puts in the builder overrides a
        // source value. It is called from this constructor before the subclass's field
        // initialisers and constructor body have run, so configure must not rely on subclass
        // fields.
        configure(builder);

        // Date-time gaps come from FallbackFields.i with a FieldKind; for example, q() ends up as
        // FallbackFields.i(FieldKind.q) when neither the source nor configure supplied slot a.
        this.f = builder.a != null ? builder.a : FallbackFields.i(FieldKind.q);
        this.g = builder.b != null ? builder.b : FallbackFields.i(FieldKind.p);
        this.h = builder.c != null ? builder.c : FallbackFields.i(FieldKind.o);
        this.i = builder.d != null ? builder.d : FallbackFields.i(FieldKind.n);
        this.j = builder.e != null ? builder.e : FallbackFields.i(FieldKind.m);
        this.k = builder.f != null ? builder.f : FallbackFields.i(FieldKind.l);
        this.l = builder.g != null ? builder.g : FallbackFields.i(FieldKind.k);
        this.m = builder.h != null ? builder.h : FallbackFields.i(FieldKind.h);
        this.n = builder.i != null ? builder.i : FallbackFields.i(FieldKind.j);
        this.o = builder.j != null ? builder.j : FallbackFields.i(FieldKind.i);
        this.p = builder.k != null ? builder.k : FallbackFields.i(FieldKind.g);
        this.q = builder.l != null ? builder.l : FallbackFields.i(FieldKind.f);
        // FieldBase gaps use the parent class's getter of the same name. The super call bypasses
        // this class's final override, which would return the very field still being assigned and
        // so read null.
        this.r = builder.m != null ? builder.m : super.s();
        this.s = builder.n != null ? builder.n : super.r();
        this.t = builder.o != null ? builder.o : super.z();
        this.u = builder.p != null ? builder.p : super.y();

        this.v = builder.q != null ? builder.q : super.u();

        this.w = builder.r != null ? builder.r : super.t();

        this.x = builder.s != null ? builder.s : super.n();

        this.y = builder.t != null ? builder.t : super.c();

        this.z = builder.u != null ? builder.u : super.o();

        this.A = builder.v != null ? builder.v : super.d();

        this.B = builder.w != null ? builder.w : super.l();

        this.C = builder.x != null ? builder.x : super.f();

        this.D = builder.y != null ? builder.y : super.e();

        this.E = builder.z != null ? builder.z : super.g();

        this.F = builder.A != null ? builder.A : super.B();

        this.X = builder.B != null ? builder.B : super.D();

        this.Y = builder.C != null ? builder.C : super.E();

        this.Z = builder.D != null ? builder.D : super.w();

        this.c0 = builder.E != null ? builder.E : super.I();

        this.d0 = builder.F != null ? builder.F : super.K();

        this.e0 = builder.G != null ? builder.G : super.J();

        this.f0 = builder.H != null ? builder.H : super.b();

        this.g0 = builder.I != null ? builder.I : super.i();


        if (src != null) {
            // The comparisons only decide which base getters are called; their results are not kept.
            if (this.x == src.n() && this.v == src.u() && this.t == src.z()) {
                src.s();
            }
            src.r();
            if (this.c0 == src.I() && this.Z == src.w()) {
                src.e();
            }
        }

    }


    @Override
    public final DateTimeField A() {
        return g;
    }

    @Override
    public final FieldBase B() {
        return F;
    }

    @Override
    public final DateTimeField C() {
        return l;
    }

    @Override
    public final FieldBase D() {
        return X;
    }

    @Override
    public final FieldBase E() {
        return Y;
    }

    @Override
    public final DateTimeField F() {
        return m;
    }

    @Override
    public final FieldBase I() {
        return c0;
    }

    @Override
    public final FieldBase J() {
        return e0;
    }

    @Override
    public final FieldBase K() {
        return d0;
    }

    @Override
    public final DateTimeField L() {
        return o;
    }

    @Override
    public final DateTimeField a() {
        return p;
    }

    @Override
    public final FieldBase b() {
        return f0;
    }

    @Override
    public final FieldBase c() {
        return y;
    }

    @Override
    public final FieldBase d() {
        return A;
    }

    @Override
    public final FieldBase e() {
        return D;
    }

    @Override
    public final FieldBase f() {
        return C;
    }

    @Override
    public final FieldBase g() {
        return E;
    }

    @Override
    public final DateTimeField h() {
        return k;
    }

    @Override
    public final FieldBase i() {
        return g0;
    }

    @Override
    public final DateTimeField j() {
        return q;
    }

    /**
     * Read from the source on each call rather than stored at construction; returns null when the
     * object was built without a source.
     */
    @Override
    public Zone k() {

        Chronology2 src = this.source;

        if (src != null) {
            return src.k();
        } else
            return null;
    }

    @Override
    public final FieldBase l() {
        return B;
    }

    @Override
    public final DateTimeField m() {
        return j;
    }

    @Override
    public final FieldBase n() {
        return x;
    }

    @Override
    public final FieldBase o() {
        return z;
    }

    @Override
    public final DateTimeField p() {
        return i;
    }

    @Override
    public final DateTimeField q() {
        return f;
    }

    @Override
    public final FieldBase r() {
        return s;
    }

    @Override
    public final FieldBase s() {
        return r;
    }

    @Override
    public final FieldBase t() {
        return w;
    }

    @Override
    public final FieldBase u() {
        return v;
    }

    @Override
    public final DateTimeField v() {
        return h;
    }

    @Override
    public final FieldBase w() {
        return Z;
    }

    @Override
    public final DateTimeField x() {
        return n;
    }

    @Override
    public final FieldBase y() {
        return u;
    }

    @Override
    public final FieldBase z() {
        return t;
    }

    /**
     * Subclass hook called once from the constructor, with the builder already holding the
     * accepted source values; any slot it assigns wins over both the source value and the
     * fallback.
     */
    public abstract void configure(ChronologyBuilder builder);

}
