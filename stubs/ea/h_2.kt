package ea

/** Shrunk name for kotlin's Triple, whose first, second and third the code calls x, y and G. */
class h_2(first: Any?, second: Any?, third: Any?) {
    @JvmField val x = first
    @JvmField val y = second
    @JvmField val G = third
}
