/*
 * Builds the mod's block models from resource locations instead of model files: Forge asks accepts
 * for each location, and for a "traffico" location whose path contains "adaptable_model",
 * loadModel parses the text after "adaptable_model/" into a cone, hydrant, pole, speed bump or
 * wall model. The single enum instance is handed to ModelLoaderRegistry by the client proxy. Each
 * BakedModelBase adds its cache map through registerCache into a static list, and the
 * resource-reload callback empties every map in it. The static load helper fetches a model through
 * the registry and falls back to the missing model on any exception.
 */
package traffico.client;

import java.util.ArrayList;
import java.util.Map;

import net.minecraft.client.renderer.block.model.IBakedModel;
import net.minecraft.client.resources.IResourceManager;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.model.ICustomModelLoader;
import net.minecraftforge.client.model.IModel;
import net.minecraftforge.client.model.ModelLoaderRegistry;

import org.apache.commons.lang3.StringUtils;

import traffico.feature.cone.ConeColor;
import traffico.feature.cone.ConeVariant;
import traffico.feature.cone.client.ModelCone;
import traffico.feature.hydrant.HydrantColor;
import traffico.feature.hydrant.HydrantVariant;
import traffico.feature.hydrant.client.ModelHydrant;
import traffico.feature.pole.PoleColor;
import traffico.feature.pole.PoleVariant;
import traffico.feature.pole.client.ModelPole;
import traffico.feature.speed_bump.SpeedBumpVariant;
import traffico.feature.speed_bump.client.ModelSpeedBump;
import traffico.feature.wall.WallVariant;
import traffico.feature.wall.client.ModelWall;
import traffico.init.Traffico;

public enum AdaptableModelLoader implements ICustomModelLoader
{
    INSTANCE;

    /**
     * Each BakedModelBase adds its own cache here, so the list keeps every such cache alive for as
     * long as the loader exists. A list, since equal (empty) caches are still different caches.
     */
    private static ArrayList<Map<String, IBakedModel>> CACHES = new ArrayList<>();
    private static final String KEY = "adaptable_model";

    protected IResourceManager resourceManager;

    public static void registerCache(Map<String, IBakedModel> map)
    {
        CACHES.add(map);
    }

    @Override
    public boolean accepts(ResourceLocation resourceLocation)
    {
        // Both tests must pass: the namespace must equal "traffico", and the path only has to
        // contain KEY somewhere, not start with it.
        return resourceLocation.func_110624_b().equals("traffico") &&
                resourceLocation.func_110623_a().contains(KEY);
    }

    @Override
    public IModel loadModel(ResourceLocation resourceLocation)
    {
        // If the path has no "adaptable_model/" the result is an empty string, which matches none
        // of the markers below and ends in the missing model.
        String partName = StringUtils.substringAfter(resourceLocation.func_110623_a(), "adaptable_model/");

        // Markers are tested with contains in this fixed order and the first match wins, so a name
        // containing "cone_" is read as a cone even if it also contains another marker.
        if (partName.contains("cone_"))
        {
            // A leading "diagonal" segment shifts the variant and color indices by one
            String[] info = partName.split("_");
            boolean isDiagonal = "diagonal".equals(info[0]);
            // For example "diagonal_cone_A_B" splits into four parts, giving variant "A" from
            // index 2 and color "B" from index 3, while "cone_A_B" reads indices 1 and 2.
            ConeVariant variant = ConeVariant.parse(info[isDiagonal ? 2 : 1]);
            ConeColor color = ConeColor.parse(info[isDiagonal ? 3 : 2]);

            return new ModelCone(isDiagonal, variant, color);
        }
        if (partName.contains("hydrant_"))
        {
            // The text after "hydrant_" must have at least two "_"-separated tokens, variant then
            // color; with fewer, info[1] throws ArrayIndexOutOfBoundsException.
            String[] info = StringUtils.substringAfter(partName, "hydrant_").split("_");
            HydrantVariant variant = HydrantVariant.parse(info[0]);
            HydrantColor color = HydrantColor.parse(info[1]);

            return new ModelHydrant(variant, color);
        }
        if (partName.contains("pole_"))
        {
            String info = StringUtils.substringAfter(partName, "pole_");
            // Unlike the split branches, variant and color both receive the whole remainder after
            // "pole_".
            PoleVariant variant = PoleVariant.find(info);
            PoleColor color = PoleColor.find(info);

            return new ModelPole(variant, color);
        }
        if (partName.contains("speed_bump_"))
        {
            String info = StringUtils.substringAfter(partName, "speed_bump_");
            SpeedBumpVariant variant = SpeedBumpVariant.parse(info);

            return new ModelSpeedBump(variant);
        }
        if (partName.contains("wall_"))
        {
            String info = StringUtils.substringAfter(partName, "wall_");
            WallVariant variant = WallVariant.parse(info);

            return new ModelWall(variant);
        }
        // Reached when no marker matched, so Forge gets its missing-model placeholder instead of
        // an exception.
        return ModelLoaderRegistry.getMissingModel();
    }

    @Override
    public void func_110549_a(IResourceManager resourceManager)
    {
        // Emptying every registered cache on reload means later lookups miss and cannot hand back
        // a model baked before the reload.
        for (Map<String, IBakedModel> map : CACHES)
        {
            map.clear();
        }
    }

    public static IModel load(String location)
    {
        // Starting from the missing model means an exception in getModel leaves this fallback in
        // place; the failure is only logged.
        IModel model = ModelLoaderRegistry.getMissingModel();
        try
        {
            ResourceLocation resource = new ResourceLocation("traffico", location);
            model = ModelLoaderRegistry.getModel(resource);
        }
        catch (Exception e)
        {
            Traffico.error(String.format("[ADAPTABLE MODEL LOADER]: Failed to load: %s", location));
        }

        return model;
    }
}
