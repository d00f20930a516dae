package exit;

/** The missing-permission route under the name the picker uses (see helpers.ExitHelper). */
public final class ExitHelper extends helpers.ExitHelper {
}
