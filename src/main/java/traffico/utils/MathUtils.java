package traffico.utils;

public class MathUtils
{
    /**
     * Computes e^constant / (6 * constant).
     * @param constant The strength variable.
     * @return The result of the function of "constant".
     */
    public static float hydrantStrength(float constant)
    {
        // For constant 1 this gives e / 6, about 0.453; a constant of zero divides by zero and
        // yields infinity or NaN.
        return (float)(Math.exp(constant) / (6 * constant));
    }
}
