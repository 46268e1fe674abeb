// Stand-in for the script engine's error value.
package engine;

public final class JsError extends JsValue {
}
