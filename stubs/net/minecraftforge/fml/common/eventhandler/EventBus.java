// Stand-in for EventBus of Minecraft 1.12.2 / Forge / LWJGL, for running Traffico without the game.
package net.minecraftforge.fml.common.eventhandler;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Set;

public class EventBus {
    private final Set<Object> targets = Collections.newSetFromMap(new IdentityHashMap<>());
    private final List<Object[]> handlers = new ArrayList<>();

    /** Adds the object's @SubscribeEvent methods; an object already registered adds nothing. */
    public void register(Object target) {
        if (!targets.add(target))
            return;
        for (Method method : target.getClass().getMethods()) {
            // Forge throws for a @SubscribeEvent method without exactly one parameter; this stub
            // skips it.
            if (method.isAnnotationPresent(SubscribeEvent.class) && method.getParameterCount() == 1) {
                Type type = method.getGenericParameterTypes()[0];
                Type generic = type instanceof ParameterizedType ? ((ParameterizedType) type).getActualTypeArguments()[0] : null;
                method.setAccessible(true);
                handlers.add(new Object[] {target, method, generic});
            }
        }
    }

    /** Calls every handler that takes the event, generic events only for their own type argument. */
    public void post(Event event) {
        for (Object[] handler : new ArrayList<>(handlers)) {
            Method method = (Method) handler[1];
            if (method.getParameterTypes()[0].isInstance(event) && (handler[2] == null
                    || event instanceof GenericEvent && ((GenericEvent<?>) event).getGenericType() == handler[2])) {
                try {
                    method.invoke(handler[0], event);
                } catch (InvocationTargetException e) {
                    throw new RuntimeException(e.getCause());
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
    }
}
