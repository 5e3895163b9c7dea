/*
 * Static helpers that build strings by concatenation or StringBuilder appends, plus a few that
 * hand values to other helpers before storing a map entry, read a binder from a Parcel, or append
 * RecyclerView state to a message. The methods hold no state and do not call each other, so each
 * can be used alone; the ones that take a caller's StringBuilder append to it, so its earlier
 * contents stay in the result.
 */
package app.util;

import android.net.Uri;
import android.os.Parcel;
import android.os.RemoteException;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import d.c.b.b.c.n.o;
import d.c.b.b.d.a_2;
import d.c.b.b.f.a.aw1;
import d.c.b.b.f.a.qb1;
import d.c.c.i.d.b_2;

import java.util.LinkedHashMap;

import org.xmlpull.v1.XmlPullParser;

public class StringHelper {

	/**
	 * Multiplies before dividing, so truncation comes last: whole 10, numerator 3, denominator 4
	 * gives 30 / 4 = 7, then offset is added. A zero denominator throws ArithmeticException, and a
	 * large numerator * whole can overflow int before the division.
	 */
	public static int scaleAndOffset(int whole, int numerator, int denominator, int offset) {
		return offset + numerator * whole / denominator;
	}

	/**
	 * String.valueOf turns null into "null", so a null value counts as length 4 before offset is
	 * added.
	 */
	public static int lengthPlus(String value, int offset) {
		return String.valueOf(value).length() + offset;
	}

	public static String concatWithInt(String prefix, int number) {
		return prefix + number;
	}

	public static String concatWithUri(String prefix, Uri uri) {
		return prefix + uri;
	}

	public static String concatWithFragment(String prefix, Fragment fragment, String suffix) {
		return prefix + fragment + suffix;
	}

	public static String concat(String first, String second) {
		return first + second;
	}

	public static String concat3(String first, String second, String third) {
		return first + second + third;
	}

	/**
	 * The builder is the caller's and keeps what it already held, so the returned string starts
	 * with that text, not with prefix.
	 */
	public static String makeName(StringBuilder builder, String prefix, String suffix) {
		builder.append(prefix);
		builder.append(suffix);
		return builder.toString();
	}

	public static String appendDescThenString(XmlPullParser parser, StringBuilder builder, String suffix) {
		builder.append(parser.getPositionDescription());
		builder.append(suffix);
		return builder.toString();
	}

	/**
	 * The capacity is only a starting size; longer parts still fit because the builder grows.
	 */
	public static StringBuilder makeStringBuilder(int initialCapacity, String part1, String part2, String part3, String part4) {
		return new StringBuilder(initialCapacity).append(part1).append(part2).append(part3).append(part4);
	}

	public static StringBuilder wrapInStringBuilder(String s) {
		return new StringBuilder().append(s);
	}

	/**
	 * The two o.o1 calls run before the put, and the map receives key and value, not outKey and
	 * outValue.
	 */
	public static void trackIfValid(qb1 outKey, String outTag, aw1 outValue, String dataTag, LinkedHashMap map, qb1 key, aw1 value) {
		o.o1(outKey, outTag);
		o.o1(outValue, dataTag);
		map.put(key, value);
	}

	/**
	 * The message and cause go only to o.e3; the returned RemoteException is built with neither.
	 */
	public static RemoteException toRemoteException(String message, Throwable cause) {
		o.e3(message, cause);
		return new RemoteException();
	}

	/**
	 * Same order as trackIfValid, but with a String key: both o.o1 calls come before the map is
	 * written.
	 */
	public static void checkAndPut(String outName, String outSuffix, aw1 outValue, String dataTag, LinkedHashMap map, String key, aw1 value) {
		o.o1(outName, outSuffix);
		o.o1(outValue, dataTag);
		map.put(key, value);
	}

	public static void concatTwoAndSend(String first, String second, b_2 sink) {
		sink.b(first + second);
	}

	/**
	 * The parcel is recycled after the binder is read, so the caller must not touch it once this
	 * returns.
	 */
	public static a_2 readBinderAndRecycle(Parcel parcel) {
		a_2 result = a_2.a_3.a1(parcel.readStrongBinder());
		parcel.recycle();
		return result;
	}

	/**
	 * The int is appended as decimal text, so "item" and 5 give "item5"; sizeHint only presizes
	 * the builder.
	 */
	public static String buildPath(int sizeHint, String a, int b) {
		return new StringBuilder(sizeHint).append(a).append(b).toString();
	}

	public static String buildPathTwoNums(int sizeHint, String a, int b, String c, int d) {
		return new StringBuilder(sizeHint).append(a).append(b).append(c).append(d).toString();
	}

	public static String makePathFormat(int sizeHint, String a, String b) {
		return new StringBuilder(sizeHint).append(a).append(b).toString();
	}

	public static String makePathFormat3(int sizeHint, String a, String b, String c) {
		return new StringBuilder(sizeHint).append(a).append(b).append(c).toString();
	}

	public static String makePathFormat4(int sizeHint, String a, String b, String c, String d) {
		return new StringBuilder(sizeHint).append(a).append(b).append(c).append(d).toString();
	}

	/**
	 * Adds a leading space, then each part through string concatenation, so a view with no adapter
	 * or layout manager shows "null" for that part.
	 */
	public static String messageFor(RecyclerView view, StringBuilder message) {
		message.append(" " + view + ", adapter:" + view.getAdapter() + ", layout:" + view.getLayoutManager() + ", context:" + view.getContext());
		return message.toString();
	}
}
