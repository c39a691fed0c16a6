/*
 * Converts raw hardware figures into ranks from 1 to 10 so that they can be compared with a game's
 * requirements. Each method starts at rank 1, and a chain of independent range tests raises it.
 */
package com.galnovik.gamerequirements.Ultity;

public class RankSystem {

     /**
      * Each range includes its upper end. A mark of exactly 500 matches no test and keeps the
      * default of 1, while 2600 falls in the range above 2500 up to 3000 and gives 6.
      */
     public static float getRankCpu(int mark){
        float rank=1;
        if(mark<500){rank =1;}
        if(mark>500&&mark<=1000){ rank =2;}
        if(mark>1000&&mark<=1300){ rank =3;}
        if(mark>1300&&mark<=1500){rank=4;}
        if(mark>1500&&mark<=2500){rank =5;}
        if(mark>2500&&mark<=3000){rank =6;}
        if(mark>3000&&mark<=3500){rank=7;}
        if(mark>3500&&mark<=4500){rank=8;}
        if(mark>4500&&mark<=6000){rank=9;}
        if(mark>6000){rank=10;}
        return  rank;

    }


    /**
     * Same pattern on GPU 3D marks: exactly 200 stays at 1, and 3200 gives 6.
     */
    public static float getRankGpu(int mark){
        float rank=1;
        if(mark<200){rank =1;}
        if(mark>200&&mark<=400){rank=2;}
        if(mark>400&&mark<=900){rank=3;}
        if(mark>900&&mark<=1500){rank=4;}
        if(mark>1500&&mark<=3000){rank=5;}
        if(mark>3000&&mark<=3500){rank=6;}
        if(mark>3500&&mark<=4500){rank=7;}
        if(mark>4500&&mark<=5500){rank=8;}
        if(mark>5500&&mark<=7000){rank=9;}
        if(mark>7000){rank=10;}
        return  rank;

    }

    /**
     * Takes a float, so fractional amounts rank too: 1.5 gives 2, exactly 16 gives 9, and 32 gives
     * 10.
     */
    public static float getRankRam(float mark){
        float rank=1;
        if(mark<1){rank =1;}
        if(mark>1&&mark<=2){rank=2;}
        if(mark>2&&mark<=3){rank=3;}
        if(mark>3&&mark<=4){rank=4;}
        if(mark>4&&mark<=6){rank=5;}
        if(mark>6&&mark<=8){rank=6;}
        if(mark>8&&mark<=10){rank=7;}
        if(mark>10&&mark<=12){rank=8;}
        if(mark>12&&mark<=16){rank=9;}
        if(mark>16){rank=10;}

        return  rank;

    }

    /**
     * Exactly 80 stays at 1, and 1024 gives 7. Rank 5 covers only the narrow band above 480 up to
     * 500.
     */
    public static float getRankHdd(int mark){
        float rank=1;
        if(mark<80){rank =1;}
        if(mark>80&&mark<=160){rank=2;}
        if(mark>160&&mark<=320){rank=3;}
        if(mark>320&&mark<=480){rank=4;}
        if(mark>480&&mark<=500){rank=5;}
        if(mark>500&&mark<=750){rank=6;}
        if(mark>750&&mark<=1024){rank=7;}
        if(mark>1024&&mark<=1500){rank=8;}
        if(mark>1500&&mark<=2000){rank=9;}
        if(mark>2000){rank=10;}

        return  rank;

    }


    /**
     * Matching ignores case but otherwise needs the exact string, spaces included. Any other name
     * keeps rank 1, and a null name throws. Every 64-bit edition from Win 7 on outranks every
     * 32-bit one, so "Win 10 32" (7) fails a "Win 7 64" (8) requirement.
     */
    public static float getRankOs(String name){
        //OS: Win XP 32, Win 7 64, ...
        //winxp winvista win7 win8 win10
        //32/64
        float rank=1;
        if(name.equalsIgnoreCase("Win Xp 32")){rank =1;}
        else if(name.equalsIgnoreCase("Win Xp 64")){rank=2;}

        else if(name.equalsIgnoreCase("Win Vista 32")){rank=3;}
        else if(name.equalsIgnoreCase("Win Vista 64")){rank=4;}

        else if(name.equalsIgnoreCase("Win 7 32")){rank=5;}
        else if(name.equalsIgnoreCase("Win 7 64")){rank=8;}

        else if(name.equalsIgnoreCase("Win 8 32")){rank=6;}
        else if(name.equalsIgnoreCase("Win 8 64")){rank=9;}

        else if(name.equalsIgnoreCase("Win 10 32")){rank=7;}
        else if(name.equalsIgnoreCase("Win 10 64")){rank=10;}

        return  rank;

    }
}
