// Stand-in for the script engine's number value: 0 and NaN are falsy.
package engine;

public final class JsNumber extends JsValue {
    public final double value;

    public JsNumber(double value) {
        this.value = value;
    }

    @Override
    public Boolean asBoolean() {
        return value != 0 && !Double.isNaN(value);
    }
}
