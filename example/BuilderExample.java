/*
 * Prints three strings built from one base point builder: two made by adding a further step to it,
 * and the base itself, built last.
 */
import com.github.evnezo.functionalutils.utils.Builder;

public class BuilderExample {

    static class PointBuilder extends Builder<String, PointBuilder> {
        int x;
        int y;

        PointBuilder() {
            super(PointBuilder::new);
        }

        @Override
        protected String makeValue() {
            // Unset fields stay at the int default 0, so x 3 with y unset gives "(3, 0)".
            return "(" + x + ", " + y + ")";
        }
    }

    public static void main(String[] args) {
        PointBuilder base = new PointBuilder().with(b -> b.x = 1);
        System.out.println("right: " + base.with(b -> b.x += 2).build());
        System.out.println("up:    " + base.with(b -> b.y = 5).build());
        System.out.println("base:  " + base.build());
    }
}
