// Stand-in for ProGuard's name of kotlin.jvm.internal.Ref.ObjectRef (a final class): used only as a parameter type.
package c.b.b;

public final class s<T> implements java.io.Serializable {
}
