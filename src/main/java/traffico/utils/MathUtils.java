package traffico.utils;

public class MathUtils
{
    /**
     * e^constant / (6 * constant) を計算する。
     * @param constant 強度の変数。
     * @return "constant"からの関数の結果。
     */
    public static float hydrantStrength(float constant)
    {
        // For constant 1 this gives e / 6, about 0.453; a constant of zero divides by zero and
        // yields infinity or NaN.
        return (float)(Math.exp(constant) / (6 * constant));
    }
}
