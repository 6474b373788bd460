/*
 * Carries fourteen values of one calculation across an Intent as a Parcelable. writeToParcel
 * writes them in a fixed order, and the Parcel constructor reads them back in that order through
 * the main constructor. L and the D slots come back boxed as Double; mu, tabID, formCoil, H1 and
 * H2 come back as primitives.
 */
package com.zalvonix.coil27.routine.datacontainers;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The input of one calculation, handed from a calculator screen to ActivityResult under the
 * Intent extra "data". Values are in base units (mm, µH, MHz, pF). Which slot holds what depends
 * on the list and form that the calculation came from; the executors read them back by slot.
 */
public class InputData implements Parcelable {
    private final double L;
    private final double D1;
    private final double D2;
    private final double D3;
    private final double D4;
    private final double D5;
    private final double D6;
    private final double D7;
    private final double D8;
    private final int mu;
    private final int tabID;
    private final int formCoil;
    private final double H1;
    private final double H2;

    public InputData(double L, double D1, double D2, double D3, double D4, double D5, double D6, double D7, double D8,
                     int mu, int tabID, int formCoil, double H1, double H2) {
        this.L = L;
        this.D1 = D1;
        this.D2 = D2;
        this.D3 = D3;
        this.D4 = D4;
        this.D5 = D5;
        this.D6 = D6;
        this.D7 = D7;
        this.D8 = D8;
        this.mu = mu;
        this.tabID = tabID;
        this.formCoil = formCoil;
        this.H1 = H1;
        this.H2 = H2;
    }

    protected InputData(Parcel in) {
        // Java evaluates arguments left to right, so these reads follow writeToParcel exactly:
        // nine doubles, three ints, then two doubles. Adding or moving a field means changing both
        // places in the same order; otherwise every later value is read from the wrong position.
        this(in.readDouble(), in.readDouble(), in.readDouble(), in.readDouble(), in.readDouble(), in.readDouble(),
                in.readDouble(), in.readDouble(), in.readDouble(), in.readInt(), in.readInt(), in.readInt(),
                in.readDouble(), in.readDouble());
    }

    /**
     * getParcelableExtra uses CREATOR to rebuild the object on the receiving side.
     */
    public static final Creator<InputData> CREATOR = new Creator<InputData>() {
        @Override
        public InputData createFromParcel(Parcel in) {
            return new InputData(in);
        }

        @Override
        public InputData[] newArray(int size) {
            return new InputData[size];
        }
    };

    @Override
    public int describeContents() {
        // The object holds no file descriptors, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(L);
        dest.writeDouble(D1);
        dest.writeDouble(D2);
        dest.writeDouble(D3);
        dest.writeDouble(D4);
        dest.writeDouble(D5);
        dest.writeDouble(D6);
        dest.writeDouble(D7);
        dest.writeDouble(D8);
        dest.writeInt(mu);
        dest.writeInt(tabID);
        dest.writeInt(formCoil);
        dest.writeDouble(H1);
        dest.writeDouble(H2);
    }

    /**
     * The boxed return lets callers call intValue() directly; ExecutorAdditional reads a turn
     * count this way, so 12.7 becomes 12.
     */
    public Double getL() {
        return L;
    }

    public Double getD1() {
        return D1;
    }

    public Double getD2() {
        return D2;
    }

    public Double getD3() {
        return D3;
    }

    public Double getD4() {
        return D4;
    }

    public Double getD5() {
        return D5;
    }

    public Double getD6() {
        return D6;
    }

    public Double getD7() {
        return D7;
    }

    public Double getD8() {
        return D8;
    }

    public int getMu() {
        return mu;
    }

    public int getTabID() {
        return tabID;
    }

    public int getFormCoil() {
        return formCoil;
    }

    /**
     * Unlike the D slots, H1 and H2 are returned as primitive doubles.
     */
    public double getH1() {
        return H1;
    }

    public double getH2() {
        return H2;
    }
}
