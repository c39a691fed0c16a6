/*
 * Holds fixed names for the local database. These are the file name and schema version, plus the
 * table and column names for games, CPUs and GPUs, so that queries and schema code share one
 * spelling.
 */
package com.galnovik.gamerequirements.Ultity;

public class Constraint {
    /**
     * A bare file name. FileUtility.getFilePath shows how such a name is placed under the app's
     * "database" folder.
     */
    public static final String DB_NAME = "database.db";
    public static final int DB_VERSION = 1;

    /**
     * Game columns come in min/rec pairs. Fields with these names on Game feed CheckGameSystem:
     * RAM, HDD and OS values are ranked when the check runs, while the rank_cpu and rank_gpu
     * values are compared directly against RankSystem output, so they must already be on its 1–10
     * scale.
     */
    public static final String TABLE_GAME = "game";
    public static final String GAME_ID = "id";
    public static final String GAME_NAME = "name";
    public static final String GAME_RELEASE_YEAR = "release_year";
    public static final String GAME_CONTENT = "content";
    public static final String GAME_IMAGE = "image";
    public static final String GAME_CPU_INTEL_MIN = "cpu_intel_min";
    public static final String GAME_CPU_AMD_MIN = "cpu_amd_min";
    public static final String GAME_GPU_GEFORCE_MIN = "gpu_geforce_min";
    public static final String GAME_GPU_AMD_MIN = "gpu_amd_min";
    public static final String GAME_CPU_INTEL_REC = "cpu_intel_rec";
    public static final String GAME_CPU_AMD_REC = "cpu_amd_rec";
    public static final String GAME_GPU_GEFORCE_REC = "gpu_geforce_rec";
    public static final String GAME_GPU_AMD_REC = "gpu_amd_rec";
    public static final String GAME_RAM_MIN = "ram_min";
    public static final String GAME_RAM_REC = "ram_rec";
    public static final String GAME_HDD_MIN = "hdd_min";
    public static final String GAME_HDD_REC = "hdd_rec";
    public static final String GAME_OS_MIN = "os_min";
    public static final String GAME_OS_REC = "os_rec";
    /**
     * Precomputed requirement ranks, not benchmark marks. Storing a raw mark here would make
     * almost any hardware fail the check.
     */
    public static final String GAME_RANK_CPU_MIN = "rank_cpu_min";
    public static final String GAME_RANK_CPU_REC = "rank_cpu_rec";
    public static final String GAME_RANK_GPU_MIN = "rank_gpu_min";
    public static final String GAME_RANK_GPU_REC = "rank_gpu_rec";

    /**
     * Each table has its own "id" column, so the repeated value is harmless. The CPU mark is
     * parsed with Integer.parseInt during the check, so it must be stored as an integer string.
     */
    public static final String TABLE_CPU = "cpu";
    public static final String CPU_ID = "id";
    public static final String CPU_NAME = "name";
    public static final String CPU_SOCKET = "socket";
    public static final String CPU_MARK = "mark";
    public static final String CPU_SINGLE_MARK = "single_mark";
    public static final String CPU_CPU_VALUE = "cpu_value";
    public static final String CPU_SINGLE_VALUE = "single_value";
    public static final String CPU_PRICE = "price";
    public static final String CPU_TDP = "tdp";
    public static final String CPU_TEST_DATE = "test_date";
    public static final String CPU_POWER_REF = "power_ref";
    public static final String CPU_CATEGORY = "category";

    public static final String TABLE_GPU = "gpu";
    public static final String GPU_ID = "id";
    public static final String GPU_NAME = "name";
    public static final String GPU_G2D_MARK = "g2d_mark";
    /**
     * The 3D mark is the only GPU figure the check ranks, and like the CPU mark it must parse as
     * an integer.
     */
    public static final String GPU_G3D_MARK = "g3d_mark";
    public static final String GPU_GPU_VALUE = "gpu_value";
    public static final String GPU_TDP = "tdp";
    public static final String GPU_PRICE = "price";
    public static final String GPU_POWER_REF = "power_ref";
    public static final String GPU_TEST_DATE = "test_date";
    public static final String GPU_CATEGORY = "category";


}
