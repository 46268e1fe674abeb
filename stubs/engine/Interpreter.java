// Stand-in for the script engine's interpreter: a plain value evaluates to itself.
package engine;

public class Interpreter {
    public JsValue evaluate(JsValue value) {
        return value;
    }
}
