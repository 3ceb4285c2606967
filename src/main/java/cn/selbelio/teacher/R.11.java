package cn.selbelio.teacher;

public final class R {
	public static final class drawable {
		public static final int img_role_hum_kin3 =
			0x7f020b22;
		public static final int img_role_hum_kin3_small =
			0x7f020b23;
		public static final int img_role_hum_kin4 =
			0x7f020b24;
		public static final int img_role_hum_kin4_small =
			0x7f020b25;
		public static final int img_role_hum_kin5 =
			0x7f020b26;
		public static final int img_role_hum_kin5_small =
			0x7f020b27;
		public static final int img_role_hum_kin6 =
			0x7f020b28;
		public static final int img_role_hum_kin6_small =
			0x7f020b29;
		public static final int img_role_hum_kin7 =
			0x7f020b2a;
		public static final int img_role_hum_kin7_small =
			0x7f020b2b;
		public static final int img_role_hum_kin8 =
			0x7f020b2c;
		public static final int img_role_hum_kin8_small =
			0x7f020b2d;
		public static final int img_role_hum_kin9 =
			0x7f020b2e;
		public static final int img_role_hum_kin9_small =
			0x7f020b2f;
		public static final int img_role_hum_par1 =
			0x7f020b30;
		public static final int img_role_hum_par10 =
			0x7f020b31;
		public static final int img_role_hum_par100 =
			0x7f020b32;
		public static final int img_role_hum_par100_small =
			0x7f020b33;
		public static final int img_role_hum_par101 =
			0x7f020b34;
		public static final int img_role_hum_par101_small =
			0x7f020b35;
		public static final int img_role_hum_par102 =
			0x7f020b36;
		public static final int img_role_hum_par102_small =
			0x7f020b37;
		public static final int img_role_hum_par103 =
			0x7f020b38;
		public static final int img_role_hum_par103_small =
			0x7f020b39;
		public static final int img_role_hum_par10_small =
			0x7f020b3a;
		public static final int img_role_hum_par11 =
			0x7f020b3b;
		public static final int img_role_hum_par114 =
			0x7f020b3c;
		public static final int img_role_hum_par114_small =
			0x7f020b3d;
		public static final int img_role_hum_par115 =
			0x7f020b3e;
		public static final int img_role_hum_par115_small =
			0x7f020b3f;
		public static final int img_role_hum_par116 =
			0x7f020b40;
		public static final int img_role_hum_par116_small =
			0x7f020b41;
		public static final int img_role_hum_par117 =
			0x7f020b42;
		public static final int img_role_hum_par117_small =
			0x7f020b43;
		public static final int img_role_hum_par118 =
			0x7f020b44;
		public static final int img_role_hum_par118_small =
			0x7f020b45;
		public static final int img_role_hum_par119 =
			0x7f020b46;
		public static final int img_role_hum_par119_small =
			0x7f020b47;
		public static final int img_role_hum_par11_small =
			0x7f020b48;
		public static final int img_role_hum_par12 =
			0x7f020b49;
		public static final int img_role_hum_par120 =
			0x7f020b4a;
		public static final int img_role_hum_par120_small =
			0x7f020b4b;
		public static final int img_role_hum_par121 =
			0x7f020b4c;
		public static final int img_role_hum_par121_small =
			0x7f020b4d;
		public static final int img_role_hum_par122 =
			0x7f020b4e;
		public static final int img_role_hum_par122_small =
			0x7f020b4f;
		public static final int img_role_hum_par123 =
			0x7f020b50;
		public static final int img_role_hum_par123_small =
			0x7f020b51;
		public static final int img_role_hum_par124 =
			0x7f020b52;
		public static final int img_role_hum_par124_small =
			0x7f020b53;
		public static final int img_role_hum_par125 =
			0x7f020b54;
		public static final int img_role_hum_par125_small =
			0x7f020b55;
		public static final int img_role_hum_par126 =
			0x7f020b56;
		public static final int img_role_hum_par126_small =
			0x7f020b57;
		public static final int img_role_hum_par12_small =
			0x7f020b58;
		public static final int img_role_hum_par13 =
			0x7f020b59;
		public static final int img_role_hum_par13_small =
			0x7f020b5a;
		public static final int img_role_hum_par14 =
			0x7f020b5b;
		public static final int img_role_hum_par14_small =
			0x7f020b5c;
		public static final int img_role_hum_par15 =
			0x7f020b5d;
		public static final int img_role_hum_par15_small =
			0x7f020b5e;
		public static final int img_role_hum_par16 =
			0x7f020b5f;
		public static final int img_role_hum_par16_small =
			0x7f020b60;
		public static final int img_role_hum_par17 =
			0x7f020b61;
		public static final int img_role_hum_par17_small =
			0x7f020b62;
		public static final int img_role_hum_par18 =
			0x7f020b63;
		public static final int img_role_hum_par18_small =
			0x7f020b64;
		public static final int img_role_hum_par19 =
			0x7f020b65;
		public static final int img_role_hum_par19_small =
			0x7f020b66;
		public static final int img_role_hum_par1_small =
			0x7f020b67;
		public static final int img_role_hum_par2 =
			0x7f020b68;
		public static final int img_role_hum_par20 =
			0x7f020b69;
		public static final int img_role_hum_par20_small =
			0x7f020b6a;
		public static final int img_role_hum_par21 =
			0x7f020b6b;
		public static final int img_role_hum_par21_small =
			0x7f020b6c;
		public static final int img_role_hum_par22 =
			0x7f020b6d;
		public static final int img_role_hum_par22_small =
			0x7f020b6e;
		public static final int img_role_hum_par23 =
			0x7f020b6f;
		public static final int img_role_hum_par23_small =
			0x7f020b70;
		public static final int img_role_hum_par24 =
			0x7f020b71;
		public static final int img_role_hum_par24_small =
			0x7f020b72;
		public static final int img_role_hum_par25 =
			0x7f020b73;
		public static final int img_role_hum_par25_small =
			0x7f020b74;
		public static final int img_role_hum_par26 =
			0x7f020b75;
		public static final int img_role_hum_par26_small =
			0x7f020b76;
		public static final int img_role_hum_par27 =
			0x7f020b77;
		public static final int img_role_hum_par27_small =
			0x7f020b78;
		public static final int img_role_hum_par28 =
			0x7f020b79;
		public static final int img_role_hum_par28_small =
			0x7f020b7a;
		public static final int img_role_hum_par29 =
			0x7f020b7b;
		public static final int img_role_hum_par29_small =
			0x7f020b7c;
		public static final int img_role_hum_par2_small =
			0x7f020b7d;
		public static final int img_role_hum_par3 =
			0x7f020b7e;
		public static final int img_role_hum_par30 =
			0x7f020b7f;
		public static final int img_role_hum_par30_small =
			0x7f020b80;
		public static final int img_role_hum_par31 =
			0x7f020b81;
		public static final int img_role_hum_par31_small =
			0x7f020b82;
		public static final int img_role_hum_par32 =
			0x7f020b83;
		public static final int img_role_hum_par32_small =
			0x7f020b84;
		public static final int img_role_hum_par33 =
			0x7f020b85;
		public static final int img_role_hum_par33_small =
			0x7f020b86;
		public static final int img_role_hum_par34 =
			0x7f020b87;
		public static final int img_role_hum_par34_small =
			0x7f020b88;
		public static final int img_role_hum_par35 =
			0x7f020b89;
		public static final int img_role_hum_par35_small =
			0x7f020b8a;
		public static final int img_role_hum_par37 =
			0x7f020b8b;
		public static final int img_role_hum_par37_small =
			0x7f020b8c;
		public static final int img_role_hum_par38 =
			0x7f020b8d;
		public static final int img_role_hum_par38_small =
			0x7f020b8e;
		public static final int img_role_hum_par39 =
			0x7f020b8f;
		public static final int img_role_hum_par39_small =
			0x7f020b90;
		public static final int img_role_hum_par3_small =
			0x7f020b91;
		public static final int img_role_hum_par4 =
			0x7f020b92;
		public static final int img_role_hum_par40 =
			0x7f020b93;
		public static final int img_role_hum_par40_small =
			0x7f020b94;
		public static final int img_role_hum_par41 =
			0x7f020b95;
		public static final int img_role_hum_par41_small =
			0x7f020b96;
		public static final int img_role_hum_par42 =
			0x7f020b97;
		public static final int img_role_hum_par42_small =
			0x7f020b98;
		public static final int img_role_hum_par43 =
			0x7f020b99;
		public static final int img_role_hum_par43_small =
			0x7f020b9a;
		public static final int img_role_hum_par44 =
			0x7f020b9b;
		public static final int img_role_hum_par44_small =
			0x7f020b9c;
		public static final int img_role_hum_par45 =
			0x7f020b9d;
		public static final int img_role_hum_par45_small =
			0x7f020b9e;
		public static final int img_role_hum_par46 =
			0x7f020b9f;
		public static final int img_role_hum_par46_small =
			0x7f020ba0;
		public static final int img_role_hum_par47 =
			0x7f020ba1;
		public static final int img_role_hum_par47_small =
			0x7f020ba2;
		public static final int img_role_hum_par48 =
			0x7f020ba3;
		public static final int img_role_hum_par48_small =
			0x7f020ba4;
		public static final int img_role_hum_par49 =
			0x7f020ba5;
		public static final int img_role_hum_par49_small =
			0x7f020ba6;
		public static final int img_role_hum_par4_small =
			0x7f020ba7;
		public static final int img_role_hum_par5 =
			0x7f020ba8;
		public static final int img_role_hum_par50 =
			0x7f020ba9;
		public static final int img_role_hum_par50_small =
			0x7f020baa;
		public static final int img_role_hum_par51 =
			0x7f020bab;
		public static final int img_role_hum_par51_small =
			0x7f020bac;
		public static final int img_role_hum_par52 =
			0x7f020bad;
		public static final int img_role_hum_par52_small =
			0x7f020bae;
		public static final int img_role_hum_par53 =
			0x7f020baf;
		public static final int img_role_hum_par53_small =
			0x7f020bb0;
		public static final int img_role_hum_par54 =
			0x7f020bb1;
		public static final int img_role_hum_par54_small =
			0x7f020bb2;
		public static final int img_role_hum_par55 =
			0x7f020bb3;
		public static final int img_role_hum_par55_small =
			0x7f020bb4;
		public static final int img_role_hum_par56 =
			0x7f020bb5;
		public static final int img_role_hum_par56_small =
			0x7f020bb6;
		public static final int img_role_hum_par57 =
			0x7f020bb7;
		public static final int img_role_hum_par57_small =
			0x7f020bb8;
		public static final int img_role_hum_par58 =
			0x7f020bb9;
		public static final int img_role_hum_par58_small =
			0x7f020bba;
		public static final int img_role_hum_par59 =
			0x7f020bbb;
		public static final int img_role_hum_par59_small =
			0x7f020bbc;
		public static final int img_role_hum_par5_small =
			0x7f020bbd;
		public static final int img_role_hum_par6 =
			0x7f020bbe;
		public static final int img_role_hum_par60 =
			0x7f020bbf;
		public static final int img_role_hum_par60_small =
			0x7f020bc0;
		public static final int img_role_hum_par61 =
			0x7f020bc1;
		public static final int img_role_hum_par61_small =
			0x7f020bc2;
		public static final int img_role_hum_par62 =
			0x7f020bc3;
		public static final int img_role_hum_par62_small =
			0x7f020bc4;
		public static final int img_role_hum_par63 =
			0x7f020bc5;
		public static final int img_role_hum_par63_small =
			0x7f020bc6;
		public static final int img_role_hum_par64 =
			0x7f020bc7;
		public static final int img_role_hum_par64_small =
			0x7f020bc8;
		public static final int img_role_hum_par65 =
			0x7f020bc9;
		public static final int img_role_hum_par65_small =
			0x7f020bca;
		public static final int img_role_hum_par66 =
			0x7f020bcb;
		public static final int img_role_hum_par66_small =
			0x7f020bcc;
		public static final int img_role_hum_par67 =
			0x7f020bcd;
		public static final int img_role_hum_par67_small =
			0x7f020bce;
		public static final int img_role_hum_par68 =
			0x7f020bcf;
		public static final int img_role_hum_par68_small =
			0x7f020bd0;
		public static final int img_role_hum_par69 =
			0x7f020bd1;
		public static final int img_role_hum_par69_small =
			0x7f020bd2;
		public static final int img_role_hum_par6_small =
			0x7f020bd3;
		public static final int img_role_hum_par7 =
			0x7f020bd4;
		public static final int img_role_hum_par70 =
			0x7f020bd5;
		public static final int img_role_hum_par70_small =
			0x7f020bd6;
		public static final int img_role_hum_par71 =
			0x7f020bd7;
		public static final int img_role_hum_par71_small =
			0x7f020bd8;
		public static final int img_role_hum_par72 =
			0x7f020bd9;
		public static final int img_role_hum_par72_small =
			0x7f020bda;
		public static final int img_role_hum_par73 =
			0x7f020bdb;
		public static final int img_role_hum_par73_small =
			0x7f020bdc;
		public static final int img_role_hum_par74 =
			0x7f020bdd;
		public static final int img_role_hum_par74_small =
			0x7f020bde;
		public static final int img_role_hum_par75 =
			0x7f020bdf;
		public static final int img_role_hum_par75_small =
			0x7f020be0;
		public static final int img_role_hum_par76 =
			0x7f020be1;
		public static final int img_role_hum_par76_small =
			0x7f020be2;
		public static final int img_role_hum_par77 =
			0x7f020be3;
		public static final int img_role_hum_par77_small =
			0x7f020be4;
		public static final int img_role_hum_par78 =
			0x7f020be5;
		public static final int img_role_hum_par78_small =
			0x7f020be6;
		public static final int img_role_hum_par79 =
			0x7f020be7;
		public static final int img_role_hum_par79_small =
			0x7f020be8;
		public static final int img_role_hum_par7_small =
			0x7f020be9;
		public static final int img_role_hum_par8 =
			0x7f020bea;
		public static final int img_role_hum_par80 =
			0x7f020beb;
		public static final int img_role_hum_par80_small =
			0x7f020bec;
		public static final int img_role_hum_par81 =
			0x7f020bed;
		public static final int img_role_hum_par81_small =
			0x7f020bee;
		public static final int img_role_hum_par82 =
			0x7f020bef;
		public static final int img_role_hum_par82_small =
			0x7f020bf0;
		public static final int img_role_hum_par83 =
			0x7f020bf1;
		public static final int img_role_hum_par83_small =
			0x7f020bf2;
		public static final int img_role_hum_par84 =
			0x7f020bf3;
		public static final int img_role_hum_par84_small =
			0x7f020bf4;
		public static final int img_role_hum_par85 =
			0x7f020bf5;
		public static final int img_role_hum_par85_small =
			0x7f020bf6;
		public static final int img_role_hum_par86 =
			0x7f020bf7;
		public static final int img_role_hum_par86_small =
			0x7f020bf8;
		public static final int img_role_hum_par88 =
			0x7f020bf9;
		public static final int img_role_hum_par88_small =
			0x7f020bfa;
		public static final int img_role_hum_par89 =
			0x7f020bfb;
		public static final int img_role_hum_par89_small =
			0x7f020bfc;
		public static final int img_role_hum_par8_small =
			0x7f020bfd;
		public static final int img_role_hum_par9 =
			0x7f020bfe;
		public static final int img_role_hum_par90 =
			0x7f020bff;
		public static final int img_role_hum_par90_small =
			0x7f020c00;
		public static final int img_role_hum_par91 =
			0x7f020c01;
		public static final int img_role_hum_par91_small =
			0x7f020c02;
		public static final int img_role_hum_par92 =
			0x7f020c03;
		public static final int img_role_hum_par92_small =
			0x7f020c04;
		public static final int img_role_hum_par93 =
			0x7f020c05;
		public static final int img_role_hum_par93_small =
			0x7f020c06;
		public static final int img_role_hum_par94 =
			0x7f020c07;
		public static final int img_role_hum_par94_small =
			0x7f020c08;
		public static final int img_role_hum_par95 =
			0x7f020c09;
		public static final int img_role_hum_par95_small =
			0x7f020c0a;
		public static final int img_role_hum_par96 =
			0x7f020c0b;
		public static final int img_role_hum_par96_small =
			0x7f020c0c;
		public static final int img_role_hum_par97 =
			0x7f020c0d;
		public static final int img_role_hum_par97_small =
			0x7f020c0e;
		public static final int img_role_hum_par98 =
			0x7f020c0f;
		public static final int img_role_hum_par98_small =
			0x7f020c10;
		public static final int img_role_hum_par99 =
			0x7f020c11;
		public static final int img_role_hum_par99_small =
			0x7f020c12;
		public static final int img_role_hum_par9_small =
			0x7f020c13;
		public static final int img_role_hum_pir1 =
			0x7f020c14;
		public static final int img_role_hum_pir13 =
			0x7f020c15;
		public static final int img_role_hum_pir13_small =
			0x7f020c16;
		public static final int img_role_hum_pir14 =
			0x7f020c17;
		public static final int img_role_hum_pir14_small =
			0x7f020c18;
		public static final int img_role_hum_pir15 =
			0x7f020c19;
		public static final int img_role_hum_pir15_small =
			0x7f020c1a;
		public static final int img_role_hum_pir16 =
			0x7f020c1b;
		public static final int img_role_hum_pir16_small =
			0x7f020c1c;
		public static final int img_role_hum_pir17 =
			0x7f020c1d;
		public static final int img_role_hum_pir17_small =
			0x7f020c1e;
		public static final int img_role_hum_pir18 =
			0x7f020c1f;
		public static final int img_role_hum_pir18_small =
			0x7f020c20;
		public static final int img_role_hum_pir19 =
			0x7f020c21;
		public static final int img_role_hum_pir19_small =
			0x7f020c22;
		public static final int img_role_hum_pir1_small =
			0x7f020c23;
		public static final int img_role_hum_pir2 =
			0x7f020c24;
		public static final int img_role_hum_pir20 =
			0x7f020c25;
		public static final int img_role_hum_pir20_small =
			0x7f020c26;
		public static final int img_role_hum_pir2_small =
			0x7f020c27;
		public static final int img_role_hum_pir3 =
			0x7f020c28;
		public static final int img_role_hum_pir3_small =
			0x7f020c29;
		public static final int img_role_hum_pir4 =
			0x7f020c2a;
		public static final int img_role_hum_pir4_small =
			0x7f020c2b;
		public static final int img_role_hum_pir5 =
			0x7f020c2c;
		public static final int img_role_hum_pir5_small =
			0x7f020c2d;
		public static final int img_role_hum_pir6 =
			0x7f020c2e;
		public static final int img_role_hum_pir6_small =
			0x7f020c2f;
		public static final int img_role_hum_pir7 =
			0x7f020c30;
		public static final int img_role_hum_pir7_small =
			0x7f020c31;
		public static final int img_role_hum_pir8 =
			0x7f020c32;
		public static final int img_role_hum_pir8_small =
			0x7f020c33;
		public static final int img_role_hum_rob1 =
			0x7f020c34;
		public static final int img_role_hum_rob1_small =
			0x7f020c35;
		public static final int img_role_hum_rob2 =
			0x7f020c36;
		public static final int img_role_hum_rob2_small =
			0x7f020c37;
		public static final int img_role_hum_rob3 =
			0x7f020c38;
		public static final int img_role_hum_rob3_small =
			0x7f020c39;
		public static final int img_role_hum_rob4 =
			0x7f020c3a;
		public static final int img_role_hum_rob4_small =
			0x7f020c3b;
		public static final int img_role_hum_rob5 =
			0x7f020c3c;
		public static final int img_role_hum_rob5_small =
			0x7f020c3d;
		public static final int img_role_hum_rob6 =
			0x7f020c3e;
		public static final int img_role_hum_rob6_small =
			0x7f020c3f;
		public static final int img_role_hum_rob7 =
			0x7f020c40;
		public static final int img_role_hum_rob7_small =
			0x7f020c41;
		public static final int img_role_hum_rob8 =
			0x7f020c42;
		public static final int img_role_hum_rob8_small =
			0x7f020c43;
		public static final int img_role_hum_rob9 =
			0x7f020c44;
		public static final int img_role_hum_rob9_small =
			0x7f020c45;
		public static final int img_role_hum_sat1 =
			0x7f020c46;
		public static final int img_role_hum_sat1_small =
			0x7f020c47;
		public static final int img_role_hum_sat2 =
			0x7f020c48;
		public static final int img_role_hum_sat2_small =
			0x7f020c49;
		public static final int img_role_hum_sat3 =
			0x7f020c4a;
		public static final int img_role_hum_sat3_small =
			0x7f020c4b;
		public static final int img_role_hum_sat4 =
			0x7f020c4c;
		public static final int img_role_hum_sat4_small =
			0x7f020c4d;
		public static final int img_role_hum_sat5 =
			0x7f020c4e;
		public static final int img_role_hum_sat5_small =
			0x7f020c4f;
		public static final int img_role_hum_sat6 =
			0x7f020c50;
		public static final int img_role_hum_sat6_small =
			0x7f020c51;
		public static final int img_role_hum_sat7 =
			0x7f020c52;
		public static final int img_role_hum_sat7_small =
			0x7f020c53;
		public static final int img_role_hum_sat8 =
			0x7f020c54;
		public static final int img_role_hum_sat8_small =
			0x7f020c55;
		public static final int img_role_hum_sat9 =
			0x7f020c56;
		public static final int img_role_hum_sat9_small =
			0x7f020c57;
		public static final int img_role_hum_sor1 =
			0x7f020c58;
		public static final int img_role_hum_sor10 =
			0x7f020c59;
		public static final int img_role_hum_sor10_small =
			0x7f020c5a;
		public static final int img_role_hum_sor11 =
			0x7f020c5b;
		public static final int img_role_hum_sor11_small =
			0x7f020c5c;
		public static final int img_role_hum_sor12 =
			0x7f020c5d;
		public static final int img_role_hum_sor12_small =
			0x7f020c5e;
		public static final int img_role_hum_sor13 =
			0x7f020c5f;
		public static final int img_role_hum_sor13_small =
			0x7f020c60;
		public static final int img_role_hum_sor14 =
			0x7f020c61;
		public static final int img_role_hum_sor14_small =
			0x7f020c62;
		public static final int img_role_hum_sor15 =
			0x7f020c63;
		public static final int img_role_hum_sor15_small =
			0x7f020c64;
		public static final int img_role_hum_sor16 =
			0x7f020c65;
		public static final int img_role_hum_sor16_small =
			0x7f020c66;
		public static final int img_role_hum_sor1_small =
			0x7f020c67;
		public static final int img_role_hum_sor2 =
			0x7f020c68;
		public static final int img_role_hum_sor2_small =
			0x7f020c69;
		public static final int img_role_hum_sor3 =
			0x7f020c6a;
		public static final int img_role_hum_sor3_small =
			0x7f020c6b;
		public static final int img_role_hum_sor4 =
			0x7f020c6c;
		public static final int img_role_hum_sor4_small =
			0x7f020c6d;
		public static final int img_role_hum_sor5 =
			0x7f020c6e;
		public static final int img_role_hum_sor5_small =
			0x7f020c6f;
		public static final int img_role_hum_sor6 =
			0x7f020c70;
		public static final int img_role_hum_sor6_small =
			0x7f020c71;
		public static final int img_role_hum_sor7 =
			0x7f020c72;
		public static final int img_role_hum_sor7_small =
			0x7f020c73;
		public static final int img_role_hum_sor8 =
			0x7f020c74;
		public static final int img_role_hum_sor8_small =
			0x7f020c75;
		public static final int img_role_hum_sor9 =
			0x7f020c76;
		public static final int img_role_hum_sor9_small =
			0x7f020c77;
		public static final int img_role_hum_tea1 =
			0x7f020c78;
		public static final int img_role_hum_tea10 =
			0x7f020c79;
		public static final int img_role_hum_tea10_small =
			0x7f020c7a;
		public static final int img_role_hum_tea11 =
			0x7f020c7b;
		public static final int img_role_hum_tea11_small =
			0x7f020c7c;
		public static final int img_role_hum_tea12 =
			0x7f020c7d;
		public static final int img_role_hum_tea12_small =
			0x7f020c7e;
		public static final int img_role_hum_tea13 =
			0x7f020c7f;
		public static final int img_role_hum_tea13_small =
			0x7f020c80;
		public static final int img_role_hum_tea14 =
			0x7f020c81;
		public static final int img_role_hum_tea14_small =
			0x7f020c82;
		public static final int img_role_hum_tea15 =
			0x7f020c83;
		public static final int img_role_hum_tea15_small =
			0x7f020c84;
		public static final int img_role_hum_tea16 =
			0x7f020c85;
		public static final int img_role_hum_tea16_small =
			0x7f020c86;
		public static final int img_role_hum_tea17 =
			0x7f020c87;
		public static final int img_role_hum_tea17_small =
			0x7f020c88;
		public static final int img_role_hum_tea18 =
			0x7f020c89;
		public static final int img_role_hum_tea18_small =
			0x7f020c8a;
		public static final int img_role_hum_tea19 =
			0x7f020c8b;
		public static final int img_role_hum_tea19_small =
			0x7f020c8c;
		public static final int img_role_hum_tea1_small =
			0x7f020c8d;
		public static final int img_role_hum_tea2 =
			0x7f020c8e;
		public static final int img_role_hum_tea2_small =
			0x7f020c8f;
		public static final int img_role_hum_tea3 =
			0x7f020c90;
		public static final int img_role_hum_tea3_small =
			0x7f020c91;
		public static final int img_role_hum_tea4 =
			0x7f020c92;
		public static final int img_role_hum_tea4_small =
			0x7f020c93;
		public static final int img_role_hum_tea5 =
			0x7f020c94;
		public static final int img_role_hum_tea5_small =
			0x7f020c95;
		public static final int img_role_hum_tea6 =
			0x7f020c96;
		public static final int img_role_hum_tea6_small =
			0x7f020c97;
		public static final int img_role_hum_tea7 =
			0x7f020c98;
		public static final int img_role_hum_tea7_small =
			0x7f020c99;
		public static final int img_role_hum_tea8 =
			0x7f020c9a;
		public static final int img_role_hum_tea8_small =
			0x7f020c9b;
		public static final int img_role_hum_tea9 =
			0x7f020c9c;
		public static final int img_role_hum_tea9_small =
			0x7f020c9d;
		public static final int img_role_hum_war1 =
			0x7f020c9e;
		public static final int img_role_hum_war10 =
			0x7f020c9f;
		public static final int img_role_hum_war10_small =
			0x7f020ca0;
		public static final int img_role_hum_war11 =
			0x7f020ca1;
	}
}
